/*
 * Polled through progressTimer: reads position and duration from the audio engine, pushes whole
 * seconds and a progress fraction to BasePlayControlFragment, and starts the timer again.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class ProgressUpdater implements Condition {
  final BasePlayControlFragment fragment;

  ProgressUpdater(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean check() {
    float currentPos = LizhiCore.getAudioEngine().getPosition();
    float duration = LizhiCore.getAudioEngine().getDuration();

    // 处理进度的显示
    int currentSeconds = (int) currentPos / 1000;
    // As with currentSeconds, the float is cast to int before dividing by 1000, so 95500.0 gives
    // 95.
    int totalSeconds = (int) duration / 1000;
    BasePlayControlFragment.updateTime(fragment, currentSeconds, totalSeconds);
    // A zero duration makes this NaN or infinity.
    float progress = currentPos / duration;
    BasePlayControlFragment.updateProgress(fragment, progress);

    // Every check starts progressTimer again with 1000, so each update schedules the next.
    fragment.progressTimer.start(1000);
    return false;
  }
}
