/*
 * Switches a BasePlayControlFragment to its playing look and enables its controls;
 * HideControlsRunnable undoes both.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

final class ShowControlsRunnable implements Runnable {
  final BasePlayControlFragment fragment;

  ShowControlsRunnable(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.applyPlayingState(true);
    fragment.setControlsEnabled(true);
  }
}
