/*
 * Opens the user profile screen when a friend row is tapped, passing the profile's updateTime to
 * UserProfileActivity.newIntent.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.View;

import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.ProfileInfo;

final class ItemClickListener implements View.OnClickListener {
    final SinaFriendAdapter adapter;
    final ProfileInfo info;

    ItemClickListener(SinaFriendAdapter adapter, ProfileInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Profiles whose hasImage is false do not respond to the tap.
        if (info.hasImage) {
            adapter.context.startActivity(UserProfileActivity.newIntent(adapter.context, info.updateTime));
        }
    }
}
