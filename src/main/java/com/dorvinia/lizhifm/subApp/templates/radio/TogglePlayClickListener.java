/*
 * Play/pause button handler. If the playlist has no radio (id 0) or no current program, it loads
 * the fragment's first program; otherwise it toggles the audio engine.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class TogglePlayClickListener implements View.OnClickListener {
  final BasePlayControlFragment fragment;

  TogglePlayClickListener(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    if (PlayListManager.getPlayList().getRadioId() == 0
        || PlayListManager.getPlayList().getCurrentProgram() == null) {
      // With an empty programIds list the click does nothing.
      if (fragment.programIds.size() > 0) {
        BasePlayControlFragment.loadFirstProgramInfo(fragment.programIds.get(0));
      }
    } else {
      LizhiCore.getAudioEngine().playOrPause();
    }
  }
}
