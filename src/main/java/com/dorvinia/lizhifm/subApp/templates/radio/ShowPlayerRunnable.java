/*
 * Shows the playing look on a BasePlayControlFragment but keeps its controls disabled, unlike
 * ShowControlsRunnable, which enables them.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

final class ShowPlayerRunnable implements Runnable {
  final BasePlayControlFragment fragment;

  ShowPlayerRunnable(BasePlayControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.applyPlayingState(true);
    fragment.setControlsEnabled(false);
  }
}
