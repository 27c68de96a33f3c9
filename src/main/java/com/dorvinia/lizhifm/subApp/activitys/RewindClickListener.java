/*
 * On a click, moves playback back by 15000 through SubPlayControlActivity.seekBy, then logs the
 * rewind analytics event.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;

final class RewindClickListener implements View.OnClickListener {
  final SubPlayControlActivity activity;

  RewindClickListener(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SubPlayControlActivity.seekBy(activity, -15000);
    Analytics.trackEvent(activity, "click_play_rew15");
  }
}
