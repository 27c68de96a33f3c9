package com.dorvinia.lizhifm.subApp.templates.views;

/**
 * Calls refreshPlayState, the same as the refresh runnable, when run.
 */
final class TopBarPlayViewStopRunnable implements Runnable {
  final SubCheckTopBarMusicPlayView msubCheckTopBarMusicPlayView;

  TopBarPlayViewStopRunnable(SubCheckTopBarMusicPlayView subCheckTopBarMusicPlayView) {
    msubCheckTopBarMusicPlayView = subCheckTopBarMusicPlayView;
  }

  @Override
  public final void run() {
    msubCheckTopBarMusicPlayView.refreshPlayState();
  }
}
