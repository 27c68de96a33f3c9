/*
 * Logs EVENT_SETTING_MESSAGE_NOTIFY, then opens the screen from
 * MessageNotificationActivity.createIntent, with the settings activity as context for both calls.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.agent.Analytics;

final class MessageNotifyClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   MessageNotifyClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      Analytics.onEvent(this.activity, "EVENT_SETTING_MESSAGE_NOTIFY");
      this.activity.startActivity(MessageNotificationActivity.createIntent(this.activity));
   }
}
