/*
 * Runs when the user confirms an upgrade. It passes the URL and file name to installOrDownload,
 * then logs EVENT_SETTING_UPGRADE_YES against the updater's activity.
 */
package com.dorvinia.lizhifm.util;

import com.analytics.agent.Analytics;

final class UpgradeYesRunnable implements Runnable
{
  final UpdateVersionUtil updater;
  final String url;
  final String fileName;
  
  UpgradeYesRunnable(UpdateVersionUtil updater, String url, String fileName)
  {
    this.updater = updater;
    this.url = url;
    this.fileName = fileName;
  }
  
  public final void run()
  {
    this.updater.installOrDownload(this.url, this.fileName);
    Analytics.onEvent(this.updater.mActivity, "EVENT_SETTING_UPGRADE_YES");
  }
}
