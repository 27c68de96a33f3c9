package com.dorvinia.lizhifm.subApp.templates.views;

/**
 * Posted to call initPlayState on the given view when run.
 */
final class TopBarPlayViewInitRunnable implements Runnable {
  final SubCheckTopBarMusicPlayView msubCheckTopBarMusicPlayView;

  TopBarPlayViewInitRunnable(SubCheckTopBarMusicPlayView subCheckTopBarMusicPlayView) {
    msubCheckTopBarMusicPlayView = subCheckTopBarMusicPlayView;
  }

  @Override
  public final void run() {
    msubCheckTopBarMusicPlayView.initPlayState();
  }
}
