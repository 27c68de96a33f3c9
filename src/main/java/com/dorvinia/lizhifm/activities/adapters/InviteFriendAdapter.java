/*
 * List adapter for the users of a bound share platform. Each ProfileInfo field is used in its own
 * way: description is the portrait address loaded through ImageLoader, subtitle is the shown name,
 * updateTime is the user id, and hasImage picks the add or the invite button. Clicks go to
 * OnInviteListener.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ProfileInfo;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.List;

/**
 * Users of a bound share platform: those who already use the app (hasImage) can be added as
 * friends, the others invited.
 */
public final class InviteFriendAdapter extends BaseHolderAdapter<ProfileInfo> {
    public OnInviteListener listener;

    public InviteFriendAdapter(Context context) {
        super(context, R.layout.view_add_friends_list_item);
    }

    public void setItems(List<ProfileInfo> items) {
        // The list is kept by reference, so later changes to it show only after another
        // notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View newItemView(ViewHolder holder, ProfileInfo info, int position) {
        // The title row is hidden on every bind, including rows with a null info.
        holder.findView(R.id.title_layout).setVisibility(View.GONE);
        // A null info leaves a recycled row showing its previous user and keeps its old click
        // listeners.
        if (info != null) {
            ImageLoader.getInstance().load(info.description, (UserIconImageView) holder.findView(R.id.add_friends_list_item_portrait));
            ((TextView) holder.findView(R.id.add_friends_list_item_username)).setText(info.subtitle);
            View addView = holder.findView(R.id.add_friends_list_item_add_friend);
            View inviteView = holder.findView(R.id.add_friends_list_item_invite_friend);
            addView.setVisibility(info.hasImage ? View.VISIBLE : View.GONE);
            inviteView.setVisibility(info.hasImage ? View.GONE : View.VISIBLE);
            // New listeners on every bind, so a recycled row acts on the user it now shows.
            addView.setOnClickListener(new ActionClickListener(info, true));
            inviteView.setOnClickListener(new ActionClickListener(info, false));
        }
        return holder.root;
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
            // The listener is read at click time, so it can be set after rows are bound.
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
        /**
         * Receives the updateTime of the row's ProfileInfo.
         */
        void onAddFriendClick(long userId);

        void onInviteUser(ProfileInfo user);
    }
}
