/*
 * Timer condition for CirclePlayerController: each tick reads position and duration from the audio
 * engine and pushes them to the view, resetting a position past the end to 0.
 */
package com.dorvinia.lizhifm.views.player;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class PlaybackProgressCallback implements Condition {
  final CirclePlayerController mController;

  PlaybackProgressCallback(CirclePlayerController controller) {
    mController = controller;
  }

  @Override
  public final boolean check() {
    float pos = LizhiCore.getAudioEngine().getPosition();
    float dur = LizhiCore.getAudioEngine().getDuration();
    if (pos > dur) {
      pos = 0;
    }
    CirclePlayerView view = mController.getView();
    if (view != null) {
      view.setDuration((long) dur);
      view.setCurPosition((long) pos);
    }
    return true;
  }
}
