/*
 * Closes the settings screen on tap by finishing the held SettingsActivity; the tapped view is not
 * used.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class SettingsCloseListener implements View.OnClickListener {
   final SettingsActivity activity;

   SettingsCloseListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.finish();
   }
}
