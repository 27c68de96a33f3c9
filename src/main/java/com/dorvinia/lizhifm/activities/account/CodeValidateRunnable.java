/*
 * Wraps the register screen's validation of the mail input as a Runnable so it can be scheduled.
 */
package com.dorvinia.lizhifm.activities.account;

final class CodeValidateRunnable implements Runnable {
    final RegisterAccountActivity activity;

    CodeValidateRunnable(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void run() {
        activity.validateInput(activity.mailInput);
    }
}
