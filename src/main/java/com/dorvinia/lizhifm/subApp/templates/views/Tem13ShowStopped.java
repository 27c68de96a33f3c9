/*
 * Runnable that shows the play icon on a Tem13PlayProgressView and cancels its progress timer.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

final class Tem13ShowStopped implements Runnable {
    final Tem13PlayProgressView view;

    Tem13ShowStopped(Tem13PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setBtnPlayOrPauseState(false);
        this.view.setProgressTimerRunning(false);
    }
}
