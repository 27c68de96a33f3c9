/*
 * Lists friend-request notices in a list adapter. Each row looks up the sender by notice.fromId in
 * userStorage, shows the notice content, and shows either an accept button or an accepted text,
 * depending on friendStorage.isFriend at bind time. Each row holder also registers with the
 * notification center under buildAcceptKey(friendId), so a notification for that key flips the row
 * to the accepted state without a rebind. Button clicks go to an AcceptClickListener built on each
 * bind with the row's notice.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Notice;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.ArrayList;
import java.util.List;

public final class AcceptNewFriendAdapter extends BaseAdapter {
    private int iconSize;
    private List<Notice> items;
    /**
     * A public hook for friend requests; the adapter's own methods never call it.
     */
    public AcceptListener listener;
    private Context context;
    private Drawable maleIcon, femaleIcon;

    public AcceptNewFriendAdapter(Context context) {
        this.iconSize = 14;
        this.items = new ArrayList<Notice>();
        this.context = context;
        this.maleIcon = this.context.getResources().getDrawable(R.drawable.ic_male);
        this.femaleIcon = this.context.getResources().getDrawable(R.drawable.ic_female);
        // setCompoundDrawables draws with each drawable's bounds, so both icons are sized here to
        // iconSize, 14 dp, converted to pixels.
        this.maleIcon.setBounds(0, 0, DisplayUtils.dpToPx(this.context, this.iconSize), DisplayUtils.dpToPx(this.context, this.iconSize));
        this.femaleIcon.setBounds(0, 0, DisplayUtils.dpToPx(this.context, this.iconSize), DisplayUtils.dpToPx(this.context, this.iconSize));
    }

    /**
     * For example, user id 42 gives the key "accept_new_friend_key=42"; getView and the holder
     * must build it the same way for observers to match.
     */
    public static String buildAcceptKey(long userId) {
        return String.format("accept_new_friend_key=%d", new Object[]{Long.valueOf(userId)});
    }

    /**
     * Accepted rows show the text and hide the button; pending rows do the reverse.
     */
    private static void setAcceptState(AcceptFriendHolder holder, boolean isAccept) {
        if (isAccept) {
            holder.acceptButton.setVisibility(View.GONE);
            holder.acceptText.setVisibility(View.VISIBLE);
        } else {
            holder.acceptButton.setVisibility(View.VISIBLE);
            holder.acceptText.setVisibility(View.GONE);
        }
    }

    /**
     * A null list is ignored and the current one kept. A non-null list is stored as is, not
     * copied, so later changes to it show after the next notifyDataSetChanged.
     */
    public final void setItems(List<Notice> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        Object obj = null;
        // A position past the end returns null instead of throwing.
        if (position < this.items.size()) {
            obj = this.items.get(position);
        }
        return obj;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AcceptFriendHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.view_accept_new_friend_list_item, null);
            holder = new AcceptFriendHolder(convertView);
            holder.portrait = (UserIconImageView) convertView.findViewById(R.id.accept_new_friends_list_item_portrait);
            holder.name = (TextView) convertView.findViewById(R.id.accept_new_friends_list_item_name);
            holder.content = (TextView) convertView.findViewById(R.id.accept_new_friends_list_item_content);
            holder.acceptButton = (Button) convertView.findViewById(R.id.accept_new_friends_list_item_accept_btn);
            holder.acceptText = (TextView) convertView.findViewById(R.id.accept_new_friend_list_item_accept_text);
            convertView.setTag(holder);
        } else {
            holder = (AcceptFriendHolder) convertView.getTag();
        }
        final Button acceptButton = holder.acceptButton;
        final TextView acceptText = holder.acceptText;
        // A position past the end returns the row as it was, unbound.
        if (this.items.size() > position) {
            final Notice notice = this.items.get(position);
            UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(notice.fromId);
            if (userInfo != null) {
                holder.portrait.setVisibility(View.VISIBLE);
                holder.portrait.setUser(new User(userInfo));
                holder.name.setText(userInfo.name);
                // Gender 0 gets the male icon; any other value gets the female icon.
                if (userInfo.gender == 0) {
                    holder.name.setCompoundDrawables(null, null, this.maleIcon, null);
                } else {
                    holder.name.setCompoundDrawables(null, null, this.femaleIcon, null);
                }
                holder.name.setCompoundDrawablePadding(5);
            } else {
                // INVISIBLE keeps the portrait's space, and the name and icon are cleared so a
                // recycled row shows nothing stale.
                holder.portrait.setVisibility(View.INVISIBLE);
                holder.name.setText("");
                holder.name.setCompoundDrawables(null, null, null, null);
            }
            // A recycled row stops listening for its previous friend before observing the new one
            if (holder.friendId > 0) {
                LizhiCore.getNotificationCenter().removeObserver(buildAcceptKey(holder.friendId), holder);
            }
            holder.friendId = notice.fromId;
            // Registering the holder under the new friend's key lets an accept notification reach
            // the row now showing that friend.
            LizhiCore.getNotificationCenter().addObserver(buildAcceptKey(holder.friendId), holder);
            holder.content.setText(notice.content);
            // Accept state is read from friendStorage on every bind, which also resets whatever an
            // earlier notification changed on a recycled row.
            if (LizhiCore.getAccountStorage().friendStorage.isFriend(notice.fromId)) {
                setAcceptState(holder, true);
            } else {
                setAcceptState(holder, false);
            }
            // A new listener is made on each bind so it carries this row's notice, not one from an
            // earlier use of the view.
            holder.acceptButton.setOnClickListener(new AcceptClickListener(this, acceptButton, acceptText, notice));
        }
        return convertView;
    }

    /**
     * Caches a row's views and observes the accept key of the friend the row currently shows;
     * friendId is 0 until the first bind.
     */
    private final class AcceptFriendHolder implements NotificationObserver {
        public Button acceptButton;
        public TextView acceptText;
        public TextView content;
        public long friendId;
        private View itemView;
        public TextView name;
        public UserIconImageView portrait;

        public AcceptFriendHolder(View itemView) {
            this.itemView = itemView;
        }

        @Override
        public final Context getObserverContext() {
            return this.itemView.getContext();
        }

        @Override
        public final void onNotification(String s, Object obj) {
            // A matching key marks the friend accepted; here the button becomes INVISIBLE rather
            // than GONE, so it still takes up space.
            if (AcceptNewFriendAdapter.buildAcceptKey(this.friendId).equals(s)) {
                if (this.acceptButton != null) {
                    this.acceptButton.setVisibility(View.INVISIBLE);
                }

                if (this.acceptText != null) {
                    this.acceptText.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other key shows the button and hides the text as INVISIBLE, whereas
                // setAcceptState uses GONE.
                if (this.acceptButton != null) {
                    this.acceptButton.setVisibility(View.VISIBLE);
                }

                if (this.acceptText != null) {
                    this.acceptText.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public static abstract interface AcceptListener {
        public abstract void requestAddFriend(long arg1);
    }
}
