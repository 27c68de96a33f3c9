package com.dorvinia.lizhifm.subApp.templates.views;

/**
 * Posted to stop the given view's playing animation when run.
 */
final class TopBarPlayViewStopRunnable implements Runnable {
  final SubCheckTopBarMusicPlayView msubCheckTopBarMusicPlayView;

  TopBarPlayViewStopRunnable(SubCheckTopBarMusicPlayView subCheckTopBarMusicPlayView) {
    msubCheckTopBarMusicPlayView = subCheckTopBarMusicPlayView;
  }

  @Override
  public final void run() {
    msubCheckTopBarMusicPlayView.stopPlayingAnimation();
  }
}
