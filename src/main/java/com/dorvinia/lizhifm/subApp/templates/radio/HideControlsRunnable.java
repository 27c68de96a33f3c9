/*
 * Puts a BasePlayControlFragment into its not-playing look and then disables its controls;
 * ShowControlsRunnable reverses both.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

final class HideControlsRunnable implements Runnable {
  final BasePlayControlFragment fragment;

  HideControlsRunnable(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.applyPlayingState(false);
    fragment.setControlsEnabled(false);
  }
}
