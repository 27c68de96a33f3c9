/*
 * Runnable that passes CheckSMSCodeActivity's passwordInput field to the activity's
 * showKeyboardFor method whenever it is run.
 */
package com.dorvinia.lizhifm.activities.account;

final class ApplyPhoneInputTask implements Runnable {
    final CheckSMSCodeActivity activity;

    ApplyPhoneInputTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showKeyboardFor(activity.passwordInput);
    }
}
