/*
 * Logs EVENT_SETTING_FEEDBACK on every tap and then opens the screen from
 * FeedBackActivity.createIntent. The settings activity is the context for both calls.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.agent.Analytics;

final class FeedbackClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   FeedbackClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      Analytics.onEvent(this.activity, "EVENT_SETTING_FEEDBACK");
      this.activity.startActivity(FeedBackActivity.createIntent(this.activity));
   }
}
