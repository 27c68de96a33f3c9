/*
 * Runnable that hands CheckSMSCodeActivity's current passwordInput field to the activity's
 * showKeyboardFor method each time it is run.
 */
package com.dorvinia.lizhifm.activities.account;

final class ApplyPhoneInputResendTask implements Runnable {
    final CheckSMSCodeActivity activity;

    ApplyPhoneInputResendTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showKeyboardFor(activity.passwordInput);
    }
}
