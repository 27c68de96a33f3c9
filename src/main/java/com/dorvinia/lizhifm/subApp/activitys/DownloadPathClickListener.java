/*
 * Handles a click on the download-path row of the settings screen. It starts FileExplorerActivity
 * through its createIntent factory and logs the download-path analytics event.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.settings.FileExplorerActivity;

final class DownloadPathClickListener implements View.OnClickListener {
  final SubSettingActivity activity;

  DownloadPathClickListener(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.startActivity(FileExplorerActivity.createIntent(activity));
    Analytics.logEvent(activity, "click_setting_download_path");
  }
}
