/*
 * Handles a tap on a friend row's invite control by passing the whole ProfileInfo to the adapter's
 * listener.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.View;

import com.dorvinia.lizhifm.model.ProfileInfo;

final class InviteFriendClickListener implements View.OnClickListener {
    final SinaFriendAdapter adapter;
    final ProfileInfo info;

    InviteFriendClickListener(SinaFriendAdapter adapter, ProfileInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Without a listener set, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onInviteFriend(info);
        }
    }
}
