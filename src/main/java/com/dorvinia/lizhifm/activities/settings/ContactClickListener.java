/*
 * Logs the EVENT_SETTING_CONTACT analytics event on every tap, then opens the screen from
 * ContactActivity.createIntent with the settings activity as context.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.agent.Analytics;

final class ContactClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   ContactClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      Analytics.onEvent(this.activity, "EVENT_SETTING_CONTACT");
      this.activity.startActivity(ContactActivity.createIntent(this.activity));
   }
}
