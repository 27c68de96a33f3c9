package com.dorvinia.lizhifm.subApp.templates.activitys;

/**
 * Redraws the play button, the same as SubTemplate23RefreshRunnable.
 */
final class SubTemplate23RefreshRunnable2 implements Runnable {
    SubTemplate23RefreshRunnable2(SubTemplate23HomePage page) {
        this.page = page;
    }

    final SubTemplate23HomePage page;

    @Override
    public final void run() {
        this.page.updatePlayButton();
    }
}
