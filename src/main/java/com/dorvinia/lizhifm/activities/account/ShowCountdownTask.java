/*
 * Runnable that calls CheckSMSCodeActivity's requestSmsCode each time it is run.
 */
package com.dorvinia.lizhifm.activities.account;

final class ShowCountdownTask implements Runnable {
    final CheckSMSCodeActivity activity;

    ShowCountdownTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.requestSmsCode();
    }
}
