/*
 * Click handler that starts phone validation and then passes event names to com.j.a.a_2.c: one on
 * every click, plus a second when fromActivity is 1, or a different one when it is 5.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class VerifyClickListener implements View.OnClickListener {
    final ValidatePhoneNumActivity activity;

    VerifyClickListener(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ValidatePhoneNumActivity.requestValidatePhone(activity);
        com.j.a.a_2.c(activity, "EVENT_REGISTER_GOVERIFY");
        if (activity.fromActivity == 1) {
            com.j.a.a_2.c(activity, "EVENT_REGISTER_NEW_GOVERIFY");
        } else if (activity.fromActivity == 5) {
            com.j.a.a_2.c(activity, "EVENT_AUTH_REGISTER_VERIFY");
        }
    }
}
