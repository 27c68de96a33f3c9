/*
 * Lists system notifications and keeps them in step with NotificationDao, which this adapter
 * registers with on construction. Update and refresh callbacks reload the list from account
 * storage, a received message is removed, and all-read empties the list. Each callback then calls
 * notifyDataSetChanged. Each row shows the sender, the HTML content, a formatted time and an
 * unread badge.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.NotifyMessage;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.NotificationDao;
import com.dorvinia.lizhifm.views.TextViewFixTouchConsume;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知
 */
@SuppressLint("SimpleDateFormat")
public final class Stream extends BaseAdapter implements NotificationDao.NotificationListener {
    /**
     * Starts as the list given to the constructor, which is kept without copying. Update and
     * refresh later replace it with whatever notificationStorage returns.
     */
    public List<NotifyMessage> notifications = new ArrayList<>();
    private Context context;


    /**
     * One formatter per adapter, giving month-day and 24-hour time, such as 03-07 14:05.
     */
    private SimpleDateFormat dateFormat;


    public Stream(Context context, List<NotifyMessage> notifyMessages) {
        this.context = context;
        this.notifications = notifyMessages;
        dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        LizhiCore.getAccountStorage();
        // From here on, NotificationDao callbacks drive this adapter's list.
        NotificationDao.addListener(this);
    }

    @Override
    public final void onNotificationUpdated() {
        Logger.error("chenfei MessageGroupActivity SysMessageListAdapter add");
        notifications = LizhiCore.getAccountStorage().notificationStorage.getNotifications();
        notifyDataSetChanged();
    }

    @Override
    public final void onNotificationReceived(NotifyMessage message) {
        // List.remove(Object) drops only the first element equal to the message, so it depends on
        // NotifyMessage equality.
        notifications.remove(message);
        notifyDataSetChanged();
    }

    @Override
    public final void onAllRead() {
        Logger.error("chenfei MessageGroupActivity SysMessageListAdapter removeAll");
        // The list is cleared in place. Any other holder of the same list object, such as the
        // constructor's caller or storage, sees it empty too.
        notifications.clear();
        notifyDataSetChanged();

    }

    @Override
    public final void onRefresh() {
        Logger.error("chenfei MessageGroupActivity SysMessageListAdapter updateNotify");
        notifications = LizhiCore.getAccountStorage().notificationStorage.getNotifications();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // A null list counts as empty.
        if (notifications != null) {
            return notifications.size();
        } else {
            return 0;
        }
    }

    @Override
    public final Object getItem(int position) {
        // Unlike getCount, this indexes the list directly with no null or range check.
        return notifications.get(position);

    }

    @Override
    public final long getItemId(int position) {
        // Row ids are just positions, so they are not stable across list changes.
        return position;
    }

    private final class ViewHolder {
        public TextView newMessageCount;
        public UserIconHollowImageView portrait;
        public TextView name;
        public TextViewFixTouchConsume content;
        public TextView date;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {

        ViewHolder holder;
        if (v == null) {
            holder = new ViewHolder();
            // The view is inflated with a null parent, so the root's layout params from XML are
            // not applied.
            v = LayoutInflater.from(context).inflate(R.layout.activity_sys_message_list_item, null);
            holder.name = (TextView) v.findViewById(R.id.anchor_name);
            holder.date = (TextView) v.findViewById(R.id.message_date);
            holder.content = (TextViewFixTouchConsume) v.findViewById(R.id.notify_content);
            holder.newMessageCount = (TextView) v.findViewById(R.id.new_message_count);
            holder.portrait = (UserIconHollowImageView) v.findViewById(R.id.receiver_portrait);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        NotifyMessage message = notifications.get(position);

        holder.name.setText(message.user.name);
        holder.portrait.setUser(message.user);
        // The link-aware movement method is set on every bind so that links in the HTML content
        // respond to taps.
        holder.content.setMovementMethod(TextViewFixTouchConsume.FixTouchLinkMovement.getInstance());

        // time is in seconds
        String strTime = dateFormat.format(message.time * 1000L);
        // message.time is in seconds and is multiplied by 1000L into long milliseconds before
        // formatting. For example, 90 becomes 90000, and the long literal avoids int overflow.
        holder.date.setText(strTime);
        // When content is null, the text view keeps whatever a recycled row last showed.
        if (message.content != null) {
            holder.content.setTextViewHTML(message.content);
        }
        holder.content.setVisibility(View.VISIBLE);
        // The unread badge is shown only when read is 0.
        holder.newMessageCount.setVisibility(message.read == 0 ? View.VISIBLE : View.GONE);
        return v;
    }
}
