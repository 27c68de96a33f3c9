package com.dorvinia.lizhifm.subApp.templates.activitys;

/**
 * Hides the pause button by passing false to setPlaying.
 */
final class SubTemplate20HideProgressRunnable implements Runnable {
    SubTemplate20HideProgressRunnable(SubTemplate20RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioInfoActivity activity;

    @Override
    public final void run() {
        SubTemplate20RadioInfoActivity.setPlaying(this.activity, false);
    }
}
