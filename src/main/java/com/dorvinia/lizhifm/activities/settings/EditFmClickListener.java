/*
 * Opens the EditFMActivity screen from settings on each tap, using the intent from its
 * createIntent with the settings activity as context.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.activities.fm.EditFMActivity;

final class EditFmClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   EditFmClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.startActivity(EditFMActivity.createIntent(this.activity));
   }
}
