package com.dorvinia.lizhifm.subApp.templates.activitys;

/**
 * Redraws the play button; Runnable2 and Runnable3 do the same.
 */
final class SubTemplate23RefreshRunnable implements Runnable {
    SubTemplate23RefreshRunnable(SubTemplate23HomePage page) {
        this.page = page;
    }

    final SubTemplate23HomePage page;

    @Override
    public final void run() {
        this.page.updatePlayButton();
    }
}
