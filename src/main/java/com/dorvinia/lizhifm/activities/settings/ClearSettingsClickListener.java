/*
 * Has the same onClick body as SettingsActionClickListener: it ignores the view and passes the
 * held activity to the static startEditPassword.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

/**
 * Edit-password row: hands the tap to SettingsActivity.startEditPassword.
 */
final class ClearSettingsClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   ClearSettingsClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      SettingsActivity.startEditPassword(this.activity);
   }
}
