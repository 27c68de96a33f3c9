/*
 * Wraps the register screen's validation of the password input as a Runnable so it can be
 * scheduled.
 */
package com.dorvinia.lizhifm.activities.account;

final class PhoneValidateRunnable implements Runnable {
    final RegisterAccountActivity activity;

    PhoneValidateRunnable(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void run() {
        activity.validateInput(activity.passwordInput);
    }
}
