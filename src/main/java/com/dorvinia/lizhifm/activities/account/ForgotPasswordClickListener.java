/*
 * Click handler that passes the activity and an event name to com.j.a.a_2.c, finishes
 * ValidatePhoneNumActivity, and then starts FindPasswordActivity from it with an empty string
 * argument.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class ForgotPasswordClickListener implements View.OnClickListener {
    final ValidatePhoneNumActivity activity;

    ForgotPasswordClickListener(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        com.j.a.a_2.c(activity, "EVENT_SETTING_FORGET_EPASSWORD");
        activity.finish();
        activity.startActivity(FindPasswordActivity.createIntent(activity, ""));
    }
}
