/*
 * Handles a click on the settings screen's check-update row. It starts FileExplorerActivity
 * through its createIntent factory, then logs the click as the check-version analytics event.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.settings.FileExplorerActivity;

final class CheckUpdateClickListener implements View.OnClickListener {
  final SubSettingActivity activity;

  CheckUpdateClickListener(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.startActivity(FileExplorerActivity.createIntent(activity));
    Analytics.logEvent(activity, "click_setting_check_version");
  }
}
