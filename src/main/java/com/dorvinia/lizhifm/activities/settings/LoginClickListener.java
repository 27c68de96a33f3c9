/*
 * Logs the login analytics event and opens LoginActivity for a result.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.account.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   LoginClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      Analytics.onEvent(this.activity, "EVENT_SETTING_LOGIN ");
      // SettingsActivity receives the login result in onActivityResult under request code 4098, so
      // any handler there must match this number.
      this.activity.startActivityForResult(LoginActivity.createIntent(this.activity), 4098);
   }
}
