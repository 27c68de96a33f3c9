package com.dorvinia.lizhifm.subApp.templates.views;

/**
 * Posted to start the given view's playing animation when run.
 */
final class TopBarPlayViewRefreshRunnable implements Runnable {
  final SubCheckTopBarMusicPlayView msubCheckTopBarMusicPlayView;

  TopBarPlayViewRefreshRunnable(SubCheckTopBarMusicPlayView subCheckTopBarMusicPlayView) {
    msubCheckTopBarMusicPlayView = subCheckTopBarMusicPlayView;
  }

  @Override
  public final void run() {
    msubCheckTopBarMusicPlayView.startPlayingAnimation();
  }
}
