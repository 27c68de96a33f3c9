/*
 * Runnable that shows the pause icon on a Tem13PlayProgressView and starts its progress timer
 * after 10 ms.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

final class Tem13ShowPlayingWithSeek implements Runnable {
    final Tem13PlayProgressView view;

    Tem13ShowPlayingWithSeek(Tem13PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setBtnPlayOrPauseState(true);
        this.view.setProgressTimerRunning(true);
    }
}
