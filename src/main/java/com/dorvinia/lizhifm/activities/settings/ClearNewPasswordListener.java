/*
 * Clears the new-password field of the change-password screen on tap by setting its text to an
 * empty string. The other fields are left as they are.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class ClearNewPasswordListener implements View.OnClickListener {
   final ChangePasswordActivity activity;

   ClearNewPasswordListener(ChangePasswordActivity changePasswordActivity) {
      super();
      this.activity = changePasswordActivity;
   }

   public final void onClick(View view) {
      this.activity.newPasswordInput.setText("");
   }
}
