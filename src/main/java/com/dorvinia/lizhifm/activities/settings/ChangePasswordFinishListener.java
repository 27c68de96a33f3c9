/*
 * Leaves the change-password screen on tap, hiding the keyboard before finishing the activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class ChangePasswordFinishListener implements View.OnClickListener {
   final ChangePasswordActivity activity;

   ChangePasswordFinishListener(ChangePasswordActivity changePasswordActivity) {
      super();
      this.activity = changePasswordActivity;
   }

   public final void onClick(View view) {
      this.activity.hideKeyboard();
      this.activity.finish();
   }
}
