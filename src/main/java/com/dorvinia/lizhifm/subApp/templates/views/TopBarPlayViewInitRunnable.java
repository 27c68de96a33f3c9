package com.dorvinia.lizhifm.subApp.templates.views;

/**
 * Posted to stop the given view's playing animation when run.
 */
final class TopBarPlayViewInitRunnable implements Runnable {
  final SubCheckTopBarMusicPlayView msubCheckTopBarMusicPlayView;

  TopBarPlayViewInitRunnable(SubCheckTopBarMusicPlayView subCheckTopBarMusicPlayView) {
    msubCheckTopBarMusicPlayView = subCheckTopBarMusicPlayView;
  }

  @Override
  public final void run() {
    msubCheckTopBarMusicPlayView.stopPlayingAnimation();
  }
}
