/*
 * Runnable that, each time it runs, passes CheckSMSCodeActivity's codeInput field to the
 * activity's showKeyboardFor method.
 */
package com.dorvinia.lizhifm.activities.account;

final class ApplyCodeTask implements Runnable {
    final CheckSMSCodeActivity activity;

    ApplyCodeTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showKeyboardFor(activity.codeInput);
    }
}
