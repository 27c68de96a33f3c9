/*
 * Logs EVENT_SETTING_LOGOUT and then asks for confirmation in a dialog titled with the app name.
 * The event is logged even if the user declines, and only LogoutConfirmRunnable performs the
 * logout.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;

final class LogoutClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   LogoutClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      Analytics.onEvent(this.activity, "EVENT_SETTING_LOGOUT");
      this.activity.showConfirmDialog(this.activity.getString(R.string.app_name),
            this.activity.getString(R.string.settings_logout_alert_msg),
            new LogoutConfirmRunnable(this));
   }
}
