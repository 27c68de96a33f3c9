/*
 * Asks for confirmation before exiting. A tap only shows a confirm dialog titled with the app
 * name, and ExitConfirmRunnable, passed as its action, performs the exit.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class ExitClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   ExitClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.showConfirmDialog(this.activity.getString(R.string.app_name),
            this.activity.getString(R.string.settings_exit_alert_msg),
            new ExitConfirmRunnable(this));
   }
}
