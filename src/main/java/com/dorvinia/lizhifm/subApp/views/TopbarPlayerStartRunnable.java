/*
 * Runnable that calls the owning top-bar player view's startAnimation when run, so it can be
 * posted for later.
 */
package com.dorvinia.lizhifm.subApp.views;

final class TopbarPlayerStartRunnable implements Runnable {

    final SubTopbarMusicPlayerView owner;

    TopbarPlayerStartRunnable(SubTopbarMusicPlayerView subtopbarmusicplayerview) {
        owner = subtopbarmusicplayerview;
    }

    @Override
    public final void run() {
        owner.startAnimation();
    }
}
