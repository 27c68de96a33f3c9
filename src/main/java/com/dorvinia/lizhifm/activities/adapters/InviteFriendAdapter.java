package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ProfileInfo;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Users of a bound share platform: those who already use the app (hasImage) can be added as
 * friends, the others invited.
 */
public final class InviteFriendAdapter extends BaseAdapter {
    private List<ProfileInfo> items = new ArrayList<>();
    private Context context;
    public OnInviteListener listener;

    public InviteFriendAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ProfileInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (items == null || items.size() <= position) return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_add_friends_list_item, null);
            convertView.findViewById(R.id.title_layout).setVisibility(View.GONE);
        }
        ProfileInfo info = (ProfileInfo) getItem(position);
        if (info != null) {
            ImageLoader.getInstance().load(info.description, (UserIconImageView) convertView.findViewById(R.id.add_friends_list_item_portrait));
            ((TextView) convertView.findViewById(R.id.add_friends_list_item_username)).setText(info.subtitle);
            View addView = convertView.findViewById(R.id.add_friends_list_item_add_friend);
            View inviteView = convertView.findViewById(R.id.add_friends_list_item_invite_friend);
            addView.setVisibility(info.hasImage ? View.VISIBLE : View.GONE);
            inviteView.setVisibility(info.hasImage ? View.GONE : View.VISIBLE);
            // New listeners on every bind, so a recycled row acts on the user it now shows.
            addView.setOnClickListener(new ActionClickListener(info, true));
            inviteView.setOnClickListener(new ActionClickListener(info, false));
        }
        return convertView;
    }

    final class ActionClickListener implements View.OnClickListener {
        final ProfileInfo info;
        final boolean add;

        ActionClickListener(ProfileInfo info, boolean add) {
            this.info = info;
            this.add = add;
        }

        @Override
        public void onClick(View v) {
            if (listener == null) return;
            // updateTime carries the user id, as in SinaFriendAdapter.
            if (add) {
                listener.onAddFriendClick(info.updateTime);
            } else {
                listener.onInviteUser(info);
            }
        }
    }

    public interface OnInviteListener {
        void onAddFriendClick(long userId);

        void onInviteUser(ProfileInfo user);
    }
}
