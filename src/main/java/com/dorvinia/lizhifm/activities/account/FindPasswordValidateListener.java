/*
 * Click handler that leaves the find-password screen and opens ValidatePhoneNumActivity, built
 * with the argument 2, in its place.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class FindPasswordValidateListener implements View.OnClickListener {
    final FindPasswordActivity activity;

    FindPasswordValidateListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        com.j.a.a_2.c(activity, "EVENT_SETTING_FORGET_MPASSWORD");
        // finish only marks the activity to close, so it can still start the next activity on the
        // following line.
        activity.finish();
        activity.startActivity(ValidatePhoneNumActivity.createIntent(activity, 2));
    }
}
