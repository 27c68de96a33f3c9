/*
 * Handles a click by calling PlayListManager.skipProgramOnce with false, the counterpart of
 * PlayClickListener, which passes true.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class PauseClickListener implements View.OnClickListener {
  final BasePlayControlFragment fragment;

  PauseClickListener(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    PlayListManager.skipProgramOnce(false);
  }
}
