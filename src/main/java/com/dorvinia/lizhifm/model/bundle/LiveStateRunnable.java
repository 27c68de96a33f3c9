/*
 * Deferred task that broadcasts a "live_state" notification carrying the stored live id when run.
 */
package com.dorvinia.lizhifm.model.bundle;

import com.dorvinia.lizhifm.LizhiCore;

final class LiveStateRunnable implements Runnable {
    final long liveId;

    LiveStateRunnable(long liveId) {
        this.liveId = liveId;
    }

    @Override
    public final void run() {
        LizhiCore.getNotificationCenter().onNotification("live_state", liveId);
    }
}
