/*
 * Follow-up for the empty new-password dialog. It reaches the activity through the submit listener
 * and shows the keyboard for the new-password field.
 */
package com.dorvinia.lizhifm.activities.settings;

final class NewPasswordEmptyRunnable implements Runnable {
   final ChangePasswordSubmitListener submitListener;

   NewPasswordEmptyRunnable(ChangePasswordSubmitListener changePasswordSubmitListener) {
      super();
      this.submitListener = changePasswordSubmitListener;
   }

   public final void run() {
      this.submitListener.activity.showKeyboardFor(this.submitListener.activity.newPasswordInput);
   }
}
