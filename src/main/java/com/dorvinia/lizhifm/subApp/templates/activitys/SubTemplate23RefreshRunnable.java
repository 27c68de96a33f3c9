package com.dorvinia.lizhifm.subApp.templates.activitys;

/**
 * Reloads the page data; Runnable2 and Runnable3 do the same.
 */
final class SubTemplate23RefreshRunnable implements Runnable {
    SubTemplate23RefreshRunnable(SubTemplate23HomePage page) {
        this.page = page;
    }

    final SubTemplate23HomePage page;

    @Override
    public final void run() {
        this.page.refreshData();
    }
}
