package com.dorvinia.lizhifm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.TextViewFixTouchConsume;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public final class ChatOrSysMessageAdapter extends BaseAdapter {//消息列表适配器

    public ChatOrSysMessageAdapter(Context context) {
        this.context = context;
    }

    private Context context;

    public List<Message2> messages = new ArrayList<Message2>();

    public final void setMessages(List<Message2> messages) {
        if (null != messages) {
            // A null list keeps the current messages, but the view is still refreshed.
            this.messages = messages;
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return messages.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position, not the message; callers must read the messages list themselves.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ChatOrSysViewHolder chatOrSysViewHolder;
        if (convertView == null) {
            chatOrSysViewHolder = new ChatOrSysViewHolder();

            convertView = LayoutInflater.from(this.context).inflate(R.layout.activity_chat_or_sys_message_list_item, null);
            chatOrSysViewHolder.anchorName = (TextView) convertView.findViewById(R.id.anchor_name);
            chatOrSysViewHolder.date = (TextView) convertView.findViewById(R.id.message_date);
            chatOrSysViewHolder.content = (TextView) convertView.findViewById(R.id.message_content);
            chatOrSysViewHolder.notifyContent = (TextViewFixTouchConsume) convertView.findViewById(R.id.notify_content);
            chatOrSysViewHolder.newMessageCount = (TextView) convertView.findViewById(R.id.new_message_count);
            chatOrSysViewHolder.portrait = (UserIconImageView) convertView.findViewById(R.id.receiver_portrait);
            chatOrSysViewHolder.sendErrorIcon = (ImageView) convertView.findViewById(R.id.send_error_icon);
            convertView.setTag(chatOrSysViewHolder);
        } else {
            chatOrSysViewHolder = (ChatOrSysViewHolder) convertView.getTag();
        }

        // Visibility is reset on every bind because views are recycled and a row may have hidden
        // these views earlier.
        chatOrSysViewHolder.newMessageCount.setVisibility(View.VISIBLE);
        chatOrSysViewHolder.notifyContent.setVisibility(View.GONE);
        chatOrSysViewHolder.content.setVisibility(View.VISIBLE);

        UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(messages.get(position).userId);

        // The placeholder cover is set first, so a sent message without stored user info does not
        // show the previous row's avatar.
        chatOrSysViewHolder.portrait.setImageResource(R.drawable.ic_cover);

        if (messages.get(position).state == 1) {//接收方
            chatOrSysViewHolder.anchorName.setText(messages.get(position).user.name);
            chatOrSysViewHolder.portrait.setUser(messages.get(position).user);
        } else if (messages.get(position).state == 0 && null != userInfo) {
            chatOrSysViewHolder.portrait.setUser(new User(userInfo));
            chatOrSysViewHolder.anchorName.setText(userInfo.name);
        }

        Message2 msg = messages.get(position);

        // The unread count is looked up by the other party's id: msg.user.id when received,
        // msg.userId when sent.
        int count = LizhiCore.getAccountStorage().messageStore.getUnreadCount(msg.state == 1 ? msg.user.id : msg.userId);
        if (count > 0) {
            // The count is formatted before display.
            chatOrSysViewHolder.newMessageCount.setText(FormatUtils.formatCount(count));
        } else {
            chatOrSysViewHolder.newMessageCount.setVisibility(View.GONE);
        }

        chatOrSysViewHolder.date.setText(SleepTimer.formatDateTime(context, msg.createTime));
        chatOrSysViewHolder.content
                .setText(EmojiConversionUtil.getInstance().buildEmojiText(msg.content));

        // State 1 marks a received message, which never shows a send-status icon.
        if (msg.state == 1)// 接收方
        {
            chatOrSysViewHolder.sendErrorIcon.setVisibility(View.GONE);
        } else if(msg.progress == 1)
        {
            chatOrSysViewHolder.sendErrorIcon.setImageResource(R.drawable.ic_sending);
            chatOrSysViewHolder.sendErrorIcon.setVisibility(View.VISIBLE);
        }
        else if(msg.progress == 2)
        {
            chatOrSysViewHolder.sendErrorIcon.setImageResource(R.drawable.ic_chat_fail);
            chatOrSysViewHolder.sendErrorIcon.setVisibility(View.VISIBLE);
        }
        else if(msg.progress == 0)
        {
            chatOrSysViewHolder.sendErrorIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    private final class ChatOrSysViewHolder {
        public TextView anchorName;
        public TextView date;
        public TextView content;
        public TextView newMessageCount;
        public TextViewFixTouchConsume notifyContent;
        public UserIconImageView portrait;
        public ImageView sendErrorIcon;
    }
}
