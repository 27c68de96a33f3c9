/*
 * Runnable that puts the not-playing icon on a SubTemplate21PlayProgressView and switches its
 * progress timer off.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

final class SubTemplate21ShowStopped implements Runnable {
    final SubTemplate21PlayProgressView view;

    SubTemplate21ShowStopped(SubTemplate21PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setBtnPlayOrPauseState(false);
        this.view.setProgressTimerRunning(false);
    }
}
