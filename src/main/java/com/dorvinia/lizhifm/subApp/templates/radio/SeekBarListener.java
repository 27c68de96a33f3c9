/*
 * Ties a 0 to 100 seek bar to the audio engine. While the user drags, the time text follows the
 * thumb, and on release playback seeks to the chosen fraction of the duration.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.widget.SeekBar;

import com.dorvinia.lizhifm.LizhiCore;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final BasePlayControlFragment fragment;

  SeekBarListener(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      int duration = LizhiCore.getAudioEngine().getDuration();
      // Duration is cut to whole seconds first: 180000 at progress 50 gives 180 * 50 / 100 = 90.
      int currentSeconds = (duration / 1000) * progress / 100;
      int totalSeconds = duration / 1000;
      BasePlayControlFragment.updateTime(fragment, currentSeconds,
          totalSeconds);
    }
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {
    // released stays true from touch start until onStopTrackingTouch has issued the seek.
    fragment.released = true;
  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {
    // Float division keeps the fraction: progress 25 gives 0.25, so a duration of 180000 seeks to
    // 45000.
    float progressFraction = (float) seekBar.getProgress() / 100;
    LizhiCore.getAudioEngine().seekTo(
        (int) (progressFraction * LizhiCore.getAudioEngine().getDuration()));
    fragment.released = false;
  }
}
