/*
 * Runnable that calls the owning music play view's startPlayingAnimation when run, so the start
 * can be posted for later execution.
 */
package com.dorvinia.lizhifm.subApp.views;

final class MusicPlayStartRunnable implements Runnable {

    final SubCheckTemplate19MusicPlayView owner;

    MusicPlayStartRunnable(SubCheckTemplate19MusicPlayView subchecktemplate19musicplayview) {
        owner = subchecktemplate19musicplayview;
    }

    @Override
    public final void run() {
        owner.startPlayingAnimation();
    }
}
