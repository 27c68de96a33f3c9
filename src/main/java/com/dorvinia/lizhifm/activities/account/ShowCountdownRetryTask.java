/*
 * Runnable that calls CheckSMSCodeActivity's requestSmsCode again each time it runs.
 */
package com.dorvinia.lizhifm.activities.account;

final class ShowCountdownRetryTask implements Runnable {
    final CheckSMSCodeActivity activity;

    ShowCountdownRetryTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.requestSmsCode();
    }
}
