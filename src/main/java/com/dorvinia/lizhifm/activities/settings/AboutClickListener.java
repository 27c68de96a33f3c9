/*
 * Opens the about screen on each tap, starting the intent from AboutActivity.newIntent with the
 * held settings activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   AboutClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.startActivity(AboutActivity.newIntent(this.activity));
   }
}
