/*
 * Checks the three password fields of the change-password screen. When all checks pass, it sends a
 * KeyValueScene with the old and new password through the shared net scene queue. The checks run
 * in a fixed order and stop at the first failure. Each failure shows a message dialog whose
 * follow-up runnable puts the keyboard on the field to fix. A sent request is paired with a
 * progress dialog that holds a runnable able to cancel it.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.KeyValueScene;
import com.dorvinia.lizhifm.util.FormatUtils;

final class ChangePasswordSubmitListener implements View.OnClickListener {
   final ChangePasswordActivity activity;

   ChangePasswordSubmitListener(ChangePasswordActivity changePasswordActivity) {
      super();
      this.activity = changePasswordActivity;
   }

   public final void onClick(View view) {
      // Emptiness is checked for the old, new and confirm fields in turn, so when several are
      // empty only the first one is reported.
      if (FormatUtils.isNullOrEmpty(this.activity.oldPasswordInput.getText().toString())) {
         this.activity.showMessageDialogWithAction(this.activity.getString(R.string.changepassword_dialog_title_hint),
               this.activity.getString(R.string.changepassword_none_old),
               new OldPasswordEmptyRunnable(this));
      } else if (FormatUtils.isNullOrEmpty(this.activity.newPasswordInput.getText().toString())) {
         this.activity.showMessageDialogWithAction(this.activity.getString(R.string.changepassword_dialog_title_hint),
               this.activity.getString(R.string.changepassword_none_new),
               new NewPasswordEmptyRunnable(this));
      } else if (FormatUtils.isNullOrEmpty(this.activity.confirmPasswordInput.getText().toString())) {
         this.activity.showMessageDialogWithAction(this.activity.getString(R.string.changepassword_dialog_title_hint),
               this.activity.getString(R.string.changepassword_none_confirm),
               new ConfirmPasswordEmptyRunnable(this));
      } else {
         String oldPassword = this.activity.oldPasswordInput.getText().toString();
         String newPassword = this.activity.newPasswordInput.getText().toString();
         // Mismatch is checked before length, so a new password "abc" with confirmation "abd"
         // reports the mismatch, not the short length.
         if (!newPassword.equals(this.activity.confirmPasswordInput.getText().toString())) {
            this.activity.showMessageDialogWithAction(this.activity.getString(R.string.changepassword_dialog_retry_title),
                  this.activity.getString(R.string.changepassword_dialog_retry_msg),
                  new PasswordMismatchRunnable(this));
         } else if (newPassword.length() >= 6 && newPassword.length() <= 16) {
            // The keyboard is hidden before the request is queued and the progress dialog appears.
            this.activity.hideKeyboard();
            KeyValueScene request = new KeyValueScene(oldPassword, newPassword);
            LizhiCore.getNetSceneQueue().send(request);
            // The runnable holds this exact request, so it can later remove it from the queue.
            this.activity.showProgressDialog("", true, new ChangePasswordRequestRunnable(this, request));
         } else {
            this.activity.showMessageDialogWithAction(this.activity.getString(R.string.changepassword_dialog_length_title),
                  this.activity.getString(R.string.changepassword_dialog_length_msg),
                  new PasswordLengthRunnable(this));
         }
      }
   }
}
