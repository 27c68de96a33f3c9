/*
 * Handles the play button, logging the click first. If the play list has no radio or no current
 * program, it starts the sub radio and refreshes the play state. Otherwise it toggles play and
 * pause on the audio engine.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class PlayPauseClickListener implements View.OnClickListener {
  final SubPlayControlActivity activity;

  PlayPauseClickListener(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Analytics.trackEvent(activity, "click_play_play");
    // A zero radio id or a null current program leaves nothing loaded to pause, so playback is
    // started afresh instead of toggled.
    if (PlayListManager.getPlayList().getRadioId() == 0 || PlayListManager.getPlayList().getCurrentProgram() == null) {
      SubPlayControlActivity.playSubRadio();
      activity.refreshPlayState();
    } else {
      LizhiCore.getAudioEngine().playOrPause();
    }
  }
}
