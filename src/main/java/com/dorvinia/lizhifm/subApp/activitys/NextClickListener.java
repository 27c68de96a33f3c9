/*
 * On a click, moves to the next program through PlayListManager.skipProgramOnce(true) and logs the
 * play-next event. PreviousClickListener passes false to go back instead.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class NextClickListener implements View.OnClickListener {
  final SubPlayControlActivity activity;

  NextClickListener(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    PlayListManager.skipProgramOnce(true);
    Analytics.logEvent(activity, "click_play_next");
  }
}
