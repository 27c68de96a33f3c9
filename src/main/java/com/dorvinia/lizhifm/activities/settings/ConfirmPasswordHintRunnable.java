/*
 * When run, shows the keyboard for the new-password input of the held change-password activity,
 * which it holds directly, not through a listener.
 */
package com.dorvinia.lizhifm.activities.settings;

final class ConfirmPasswordHintRunnable implements Runnable {
   final ChangePasswordActivity activity;

   ConfirmPasswordHintRunnable(ChangePasswordActivity changePasswordActivity) {
      super();
      this.activity = changePasswordActivity;
   }

   public final void run() {
      this.activity.showKeyboardFor(this.activity.newPasswordInput);
   }
}
