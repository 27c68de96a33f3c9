/*
 * On the settings screen, a click on the About Us row opens the About Us screen and logs the click
 * as the settings-about-us analytics event.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;

final class AboutUsClickListener implements View.OnClickListener {
  final SubSettingActivity activity;

  AboutUsClickListener(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.startActivity(SubAboutUsActivity.newIntent(activity));
    Analytics.trackEvent(activity, "click_setting_about_us");
  }
}
