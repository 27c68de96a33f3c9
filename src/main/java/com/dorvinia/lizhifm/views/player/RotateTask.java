/*
 * Advances the shared view's rotation by sRotateStep every sRotateDelay ms, redrawing and
 * reposting itself; clearing mRunning ends the loop.
 */
package com.dorvinia.lizhifm.views.player;

final class RotateTask implements Runnable {
  final CirclePlayerView mView;

  RotateTask(CirclePlayerView view) {
    mView = view;
  }

  @Override
  public final void run() {
    if (mView.mRunning) {
      mView.mRotation += CirclePlayerView.sRotateStep;
      mView.mRotation %= 360f;
      mView.invalidate();
      mView.mHandler.postDelayed(mView.mRotateTask, CirclePlayerView.sRotateDelay);
    }
  }
}
