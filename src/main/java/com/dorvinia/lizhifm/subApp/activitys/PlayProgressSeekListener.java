/*
 * Connects the play screen's seek bar to the audio engine, treating progress as a percentage (0 to
 * 100) of the current duration.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.widget.SeekBar;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.FormatUtils;

final class PlayProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
  final SubPlayControlActivity activity;

  PlayProgressSeekListener(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int process, boolean fromUser) {
    // The duration is divided by 1000 before scaling. For example, a duration of 300000 at
    // progress 40 gives 300*40/100 = 120 for the position label.
    int this_data = (LizhiCore.getAudioEngine().getDuration() / 1000 * process) / 100;
    activity.playPosText.setText(FormatUtils.formatDuration(this_data));
  }

  @Override
  public final void onStartTrackingTouch(SeekBar bar) {
    // The seeking flag is shared with the activity and stays set for the whole drag.
    activity.seeking = true;
  }

  @Override
  public final void onStopTrackingTouch(SeekBar bar) {
    // On release the percentage maps back to engine units. For example, progress 40 of 300000
    // seeks to 120000.
    float process = (float) bar.getProgress() / 100;
    float seekTo = LizhiCore.getAudioEngine().getDuration() * process;
    LizhiCore.getAudioEngine().seekTo((int) seekTo);
    activity.seeking = false;
  }

}
