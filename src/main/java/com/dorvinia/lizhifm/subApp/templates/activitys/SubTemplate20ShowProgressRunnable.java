package com.dorvinia.lizhifm.subApp.templates.activitys;

/**
 * Shows the pause button by passing true to setPlaying.
 */
final class SubTemplate20ShowProgressRunnable implements Runnable {
    SubTemplate20ShowProgressRunnable(SubTemplate20RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioInfoActivity activity;

    @Override
    public final void run() {
        SubTemplate20RadioInfoActivity.setPlaying(this.activity, true);
    }
}
