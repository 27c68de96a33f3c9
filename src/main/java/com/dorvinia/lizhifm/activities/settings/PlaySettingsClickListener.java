/*
 * Click handler that only starts PlaySettingsActivity with the Intent built by its createIntent.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

/**
 * Opens the play settings screen from settings.
 */
final class PlaySettingsClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   PlaySettingsClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      // The owning SettingsActivity serves as both the Context and the starter.
      this.activity.startActivity(PlaySettingsActivity.createIntent(this.activity));
   }
}
