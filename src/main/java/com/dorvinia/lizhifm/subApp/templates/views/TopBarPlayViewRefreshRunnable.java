package com.dorvinia.lizhifm.subApp.templates.views;

/**
 * Posted to call refreshPlayState on the given view when run.
 */
final class TopBarPlayViewRefreshRunnable implements Runnable {
  final SubCheckTopBarMusicPlayView msubCheckTopBarMusicPlayView;

  TopBarPlayViewRefreshRunnable(SubCheckTopBarMusicPlayView subCheckTopBarMusicPlayView) {
    msubCheckTopBarMusicPlayView = subCheckTopBarMusicPlayView;
  }

  @Override
  public final void run() {
    msubCheckTopBarMusicPlayView.refreshPlayState();
  }
}
