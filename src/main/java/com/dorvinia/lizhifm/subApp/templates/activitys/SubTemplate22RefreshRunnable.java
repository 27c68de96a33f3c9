/*
 * Runnable that tells the activity's gridView to start a refresh; it must run after gridView has
 * been assigned.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

final class SubTemplate22RefreshRunnable implements Runnable {
    SubTemplate22RefreshRunnable(SubTemplate22RadiolistActivity activity) {
        this.activity = activity;
    }

    final SubTemplate22RadiolistActivity activity;

    @Override
    public final void run() {
        this.activity.gridView.startRefresh();
    }
}
