/*
 * On the settings screen, a click on the clear-cache row opens the clear-cache screen and records
 * the click in analytics.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;

final class ClearCacheClickListener implements View.OnClickListener {
  final SubSettingActivity activity;

  ClearCacheClickListener(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.startActivity(SubClearCacheActivity.newIntent(activity));
    Analytics.trackEvent(activity, "click_clear_cache_setting");
  }
}
