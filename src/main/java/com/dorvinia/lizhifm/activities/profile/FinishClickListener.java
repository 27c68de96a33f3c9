/*
 * Closes the profile screen on any tap by calling finish on the UserProfileActivity given to the
 * constructor.
 */
package com.dorvinia.lizhifm.activities.profile;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    FinishClickListener(UserProfileActivity a) {
        activity = a;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
