/*
 * Clears the old-password field of the change-password screen on tap by setting its text to an
 * empty string. The other fields are left as they are.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class ClearOldPasswordListener implements View.OnClickListener {
   final ChangePasswordActivity activity;

   ClearOldPasswordListener(ChangePasswordActivity changePasswordActivity) {
      super();
      this.activity = changePasswordActivity;
   }

   public final void onClick(View view) {
      this.activity.oldPasswordInput.setText("");
   }
}
