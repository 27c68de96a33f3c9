/*
 * Follow-up for the mismatch dialog. It shows the keyboard for the confirm-password field, so the
 * confirmation is retyped rather than the new password.
 */
package com.dorvinia.lizhifm.activities.settings;

final class PasswordMismatchRunnable implements Runnable {
   final ChangePasswordSubmitListener submitListener;

   PasswordMismatchRunnable(ChangePasswordSubmitListener changePasswordSubmitListener) {
      super();
      this.submitListener = changePasswordSubmitListener;
   }

   public final void run() {
      this.submitListener.activity.showKeyboardFor(this.submitListener.activity.confirmPasswordInput);
   }
}
