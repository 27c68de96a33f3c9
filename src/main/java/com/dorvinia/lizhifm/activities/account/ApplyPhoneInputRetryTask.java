/*
 * Runnable that calls showKeyboardFor on CheckSMSCodeActivity with its passwordInput field, looked
 * up at the moment of running.
 */
package com.dorvinia.lizhifm.activities.account;

final class ApplyPhoneInputRetryTask implements Runnable {
    final CheckSMSCodeActivity activity;

    ApplyPhoneInputRetryTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showKeyboardFor(activity.passwordInput);
    }
}
