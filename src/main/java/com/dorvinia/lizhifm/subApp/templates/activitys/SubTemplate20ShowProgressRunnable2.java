/*
 * Runnable that calls setPlaying(true) on the activity, the same call that
 * SubTemplate20ShowProgressRunnable makes.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

final class SubTemplate20ShowProgressRunnable2 implements Runnable {
    SubTemplate20ShowProgressRunnable2(SubTemplate20RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioInfoActivity activity;

    @Override
    public final void run() {
        SubTemplate20RadioInfoActivity.setPlaying(this.activity, true);
    }
}
