/*
 * Returns the typed mail to the caller and closes the register screen.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Intent;

final class FinishWithMailResultRunnable implements Runnable {
    final RegisterAccountActivity activity;

    FinishWithMailResultRunnable(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void run() {
        // The result code is 1, and the mail is read when the task runs. It travels under the
        // extra key "kMail".
        activity.setResult(1, new Intent().putExtra("kMail", activity.getMail()));
        activity.finish();
    }
}
