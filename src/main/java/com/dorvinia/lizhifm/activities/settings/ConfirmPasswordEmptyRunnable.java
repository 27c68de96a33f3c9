/*
 * Follow-up for the empty confirm-password dialog. It reaches the activity through the submit
 * listener and shows the keyboard for the confirm-password field.
 */
package com.dorvinia.lizhifm.activities.settings;

final class ConfirmPasswordEmptyRunnable implements Runnable {
   final ChangePasswordSubmitListener submitListener;

   ConfirmPasswordEmptyRunnable(ChangePasswordSubmitListener changePasswordSubmitListener) {
      super();
      this.submitListener = changePasswordSubmitListener;
   }

   public final void run() {
      this.submitListener.activity.showKeyboardFor(this.submitListener.activity.confirmPasswordInput);
   }
}
