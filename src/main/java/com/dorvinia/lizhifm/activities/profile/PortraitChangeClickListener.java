/*
 * On a tap, records an analytics event and then opens ChangeUserInfoActivity, built through its
 * newIntent factory and started from the profile activity.
 */
package com.dorvinia.lizhifm.activities.profile;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.settings.ChangeUserInfoActivity;

final class PortraitChangeClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    PortraitChangeClickListener(UserProfileActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        Analytics.onEvent(activity, "EVENT_USER_PROFILE_PORTRAIT_CHANGE");
        activity.startActivity(ChangeUserInfoActivity.newIntent(activity));
    }
}
