/*
 * When run, shows the keyboard for the old-password input of the held activity, the same effect as
 * OldPasswordHintRunnable.
 */
package com.dorvinia.lizhifm.activities.settings;

final class NewPasswordHintRunnable implements Runnable {
   final ChangePasswordActivity activity;

   NewPasswordHintRunnable(ChangePasswordActivity changePasswordActivity) {
      super();
      this.activity = changePasswordActivity;
   }

   public final void run() {
      this.activity.showKeyboardFor(this.activity.oldPasswordInput);
   }
}
