package com.dorvinia.lizhifm.activities.profile;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    FollowClickListener(UserProfileActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // On the own profile the picture options open for the first picture: index 1 while the
        // add item stands at index 0 (list not full), else 0; the full flag is passed along.
        if (activity.isSelf()) {
            UserProfileActivity.showPictureOptions(activity, !activity.portraitPanel.full ? 1 : 0, activity.portraitPanel.full);
        } else {
            // On someone else's profile the tap opens the first portrait.
            UserProfileActivity.showPortrait(activity, 0, true);
        }
    }
}
