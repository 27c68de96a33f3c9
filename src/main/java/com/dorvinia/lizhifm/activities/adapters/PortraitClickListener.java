/*
 * Opens the user profile screen when a friend row's portrait is tapped. It uses the same hasImage
 * check and updateTime argument as the row tap.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.View;

import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.ProfileInfo;

final class PortraitClickListener implements View.OnClickListener {
    final SinaFriendAdapter adapter;
    final ProfileInfo info;

    PortraitClickListener(SinaFriendAdapter adapter, ProfileInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Only profiles with hasImage set open the profile screen.
        if (info.hasImage) {
            adapter.context.startActivity(UserProfileActivity.newIntent(adapter.context, info.updateTime));
        }
    }
}
