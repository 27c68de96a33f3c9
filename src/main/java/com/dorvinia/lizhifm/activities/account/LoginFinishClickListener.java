/*
 * Click handler that closes LoginActivity; it sets no result itself and leaves any result code to
 * the activity.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class LoginFinishClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginFinishClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
