/*
 * Hides both the play-control view and the progress view of the play screen. It is one of three
 * tasks that set these two views in different combinations.
 */
package com.dorvinia.lizhifm.subApp.activitys;

final class HidePlayControlsTask implements Runnable {
  final SubPlayControlActivity activity;

  HidePlayControlsTask(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showPlayControlView(false);
    activity.showProgressView(false);
  }
}
