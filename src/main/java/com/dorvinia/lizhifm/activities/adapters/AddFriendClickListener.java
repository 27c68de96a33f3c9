/*
 * Handles a tap on the add-friend control of a friend row by passing the profile's updateTime to
 * the adapter's onAddFriend callback.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.View;

import com.dorvinia.lizhifm.model.ProfileInfo;

final class AddFriendClickListener implements View.OnClickListener {
    final SinaFriendAdapter adapter;
    final ProfileInfo info;

    AddFriendClickListener(SinaFriendAdapter adapter, ProfileInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // A zero or negative updateTime sends no callback.
        if (adapter.listener != null && info.updateTime > 0) {
            adapter.listener.onAddFriend(info.updateTime);
        }
    }
}
