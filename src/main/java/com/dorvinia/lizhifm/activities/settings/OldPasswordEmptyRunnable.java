/*
 * Follow-up for the empty old-password dialog. It reaches the activity through the submit listener
 * and shows the keyboard for the old-password field.
 */
package com.dorvinia.lizhifm.activities.settings;

final class OldPasswordEmptyRunnable implements Runnable {
   final ChangePasswordSubmitListener submitListener;

   OldPasswordEmptyRunnable(ChangePasswordSubmitListener changePasswordSubmitListener) {
      super();
      this.submitListener = changePasswordSubmitListener;
   }

   public final void run() {
      this.submitListener.activity.showKeyboardFor(this.submitListener.activity.oldPasswordInput);
   }
}
