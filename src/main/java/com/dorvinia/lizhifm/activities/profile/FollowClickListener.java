package com.dorvinia.lizhifm.activities.profile;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    FollowClickListener(UserProfileActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // On the own profile the tab index follows the portrait panel: collapsed goes to tab 1,
        // expanded to tab 0, and the expanded state is passed along.
        if (activity.isSelf()) {
            activity.switchTab(!activity.portraitPanel.expanded ? 1 : 0, activity.portraitPanel.expanded);
        } else {
            // On someone else's profile the tap always selects tab 0.
            activity.selectTab(0, true);
        }
    }
}
