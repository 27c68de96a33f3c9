/*
 * Runs on the scan handler thread after the batches queued before it are parsed, then posts the
 * list refresh to the main thread.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class ScanFinishedRunnable implements Runnable {
    final ScanTask task;

    ScanFinishedRunnable(ScanTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        LizhiApplicationDelegate.mainHandler.post(new UpdateListRunnable(this.task.fragment));
    }
}
