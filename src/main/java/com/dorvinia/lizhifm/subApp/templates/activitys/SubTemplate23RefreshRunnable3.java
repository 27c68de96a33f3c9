package com.dorvinia.lizhifm.subApp.templates.activitys;

/**
 * Redraws the play button, the same as SubTemplate23RefreshRunnable.
 */
final class SubTemplate23RefreshRunnable3 implements Runnable {
    SubTemplate23RefreshRunnable3(SubTemplate23HomePage page) {
        this.page = page;
    }

    final SubTemplate23HomePage page;

    @Override
    public final void run() {
        this.page.updatePlayButton();
    }
}
