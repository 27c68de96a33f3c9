/*
 * Runnable that puts the playing icon on a SubTemplate21PlayProgressView while switching its
 * progress timer off.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

final class SubTemplate21ShowPlayingNoSeek implements Runnable {
    final SubTemplate21PlayProgressView view;

    SubTemplate21ShowPlayingNoSeek(SubTemplate21PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setBtnPlayOrPauseState(true);
        this.view.setProgressTimerRunning(false);
    }
}
