/*
 * Handles a click on the static ad shown on the About Us screen. It launches or downloads the
 * promoted app through ApkUtils, then records the static-ad click in analytics.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;

final class AboutUsAdClickListener implements View.OnClickListener {
  final SubAboutUsActivity activity;

  AboutUsAdClickListener(final SubAboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ApkUtils.launchOrDownload(activity);
    Analytics.trackEvent(activity, "click_ad_static");
  }
}
