/*
 * Runnable that calls the owning music play view's stopPlayingAnimation when run, so the call can
 * be posted for later execution.
 */
package com.dorvinia.lizhifm.subApp.views;

final class MusicPlayShowRunnable implements Runnable {

    final SubCheckTemplate19MusicPlayView owner;

    MusicPlayShowRunnable(SubCheckTemplate19MusicPlayView subchecktemplate19musicplayview) {
        owner = subchecktemplate19musicplayview;
    }

    @Override
    public final void run() {
        owner.stopPlayingAnimation();
    }
}
