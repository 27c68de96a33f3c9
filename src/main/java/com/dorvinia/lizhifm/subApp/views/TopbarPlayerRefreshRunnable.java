/*
 * Runnable that calls the owning top-bar player view's stopAnimation when run, so the call can be
 * posted for later.
 */
package com.dorvinia.lizhifm.subApp.views;

final class TopbarPlayerRefreshRunnable implements Runnable {

    final SubTopbarMusicPlayerView owner;

    TopbarPlayerRefreshRunnable(SubTopbarMusicPlayerView subtopbarmusicplayerview) {
        owner = subtopbarmusicplayerview;
    }

    @Override
    public final void run() {
        owner.stopAnimation();
    }
}
