/*
 * When run, shows the keyboard for the old-password input of the held change-password activity,
 * which it holds directly, not through a listener.
 */
package com.dorvinia.lizhifm.activities.settings;

final class OldPasswordHintRunnable implements Runnable {
   final ChangePasswordActivity activity;

   OldPasswordHintRunnable(ChangePasswordActivity changePasswordActivity) {
      super();
      this.activity = changePasswordActivity;
   }

   public final void run() {
      this.activity.showKeyboardFor(this.activity.oldPasswordInput);
   }
}
