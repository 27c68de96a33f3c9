package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

/**
 * Hands the tap to the settings activity's shared settings action.
 */
final class ClearSettingsClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   ClearSettingsClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.performSettingsAction();
   }
}
