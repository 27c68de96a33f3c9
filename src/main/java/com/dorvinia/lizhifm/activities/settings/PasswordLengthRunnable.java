/*
 * Follow-up for the length dialog. It puts the keyboard on the new-password field, the only field
 * whose length ChangePasswordSubmitListener checks.
 */
package com.dorvinia.lizhifm.activities.settings;

final class PasswordLengthRunnable implements Runnable {
   final ChangePasswordSubmitListener submitListener;

   PasswordLengthRunnable(ChangePasswordSubmitListener changePasswordSubmitListener) {
      super();
      this.submitListener = changePasswordSubmitListener;
   }

   public final void run() {
      this.submitListener.activity.showKeyboardFor(this.submitListener.activity.newPasswordInput);
   }
}
