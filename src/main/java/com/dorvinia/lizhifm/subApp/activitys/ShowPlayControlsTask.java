/*
 * Shows both the play-control view and the progress view. It is the opposite of
 * HidePlayControlsTask.
 */
package com.dorvinia.lizhifm.subApp.activitys;

final class ShowPlayControlsTask implements Runnable {
  final SubPlayControlActivity activity;

  ShowPlayControlsTask(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showPlayControlView(true);
    activity.showProgressView(true);
  }
}
