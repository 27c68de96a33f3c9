/*
 * On a click, moves to the previous program through PlayListManager.skipProgramOnce(false) and
 * logs the play-previous event.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class PreviousClickListener implements View.OnClickListener {
  final SubPlayControlActivity activity;

  PreviousClickListener(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    PlayListManager.skipProgramOnce(false);
    Analytics.logEvent(activity, "click_play_pre");
  }
}
