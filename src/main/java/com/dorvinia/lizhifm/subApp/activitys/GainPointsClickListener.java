/*
 * On the settings screen, a click on the get-points row opens SubGainPointsActivity and records
 * the click in analytics.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;

final class GainPointsClickListener implements View.OnClickListener {
  final SubSettingActivity activity;

  GainPointsClickListener(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.startActivity(SubGainPointsActivity.createIntent(activity));
    Analytics.trackEvent(activity, "click_gain_point_setting");
  }
}
