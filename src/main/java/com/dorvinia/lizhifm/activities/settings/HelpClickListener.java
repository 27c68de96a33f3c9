/*
 * Logs EVENT_SETTING_HELPER and opens the help page in WebViewActivity, passing a fixed web
 * address together with the settings_help string.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class HelpClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   HelpClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      Analytics.onEvent(this.activity, "EVENT_SETTING_HELPER");
      // The address is written into this call, so pointing help at another page means editing it
      // here.
      this.activity.startActivity(WebViewActivity.createIntent(this.activity, "http://short.app.example/qa/android/ver_3.html",
            this.activity.getString(R.string.settings_help)));
   }
}
