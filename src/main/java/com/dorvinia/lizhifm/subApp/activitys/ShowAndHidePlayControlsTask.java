/*
 * Shows the play-control view while hiding the progress view. It is one of three tasks that set
 * these two views' visibility.
 */
package com.dorvinia.lizhifm.subApp.activitys;

final class ShowAndHidePlayControlsTask implements Runnable {
  final SubPlayControlActivity activity;

  ShowAndHidePlayControlsTask(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showPlayControlView(true);
    activity.showProgressView(false);
  }
}
