/*
 * On each tap, passes the held settings activity to the static SettingsActivity.startEditPassword,
 * exactly as ClearSettingsClickListener does.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class SettingsActionClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   SettingsActionClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      SettingsActivity.startEditPassword(this.activity);
   }
}
