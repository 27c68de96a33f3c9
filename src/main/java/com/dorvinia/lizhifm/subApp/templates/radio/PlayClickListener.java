/*
 * Handles a click by calling PlayListManager.skipProgramOnce with true; PauseClickListener makes
 * the same call with false.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class PlayClickListener implements View.OnClickListener {
  final BasePlayControlFragment fragment;

  PlayClickListener(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    PlayListManager.skipProgramOnce(true);
  }
}
