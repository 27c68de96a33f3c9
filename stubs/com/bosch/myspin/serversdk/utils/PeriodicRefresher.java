// Stand-in for the car head unit SDK (com.bosch.myspin.serversdk): something refreshed every ten seconds on
// its handler's thread, by RefreshTask.
package com.bosch.myspin.serversdk.utils;

import android.os.Handler;
import android.os.Looper;

public abstract class PeriodicRefresher {
    final Handler handler = new Handler(Looper.getMainLooper());
    private final RefreshTask task = new RefreshTask(this);

    /** Refreshes once. */
    public abstract void refresh();

    public void start() {
        handler.removeCallbacks(task);
        handler.post(task);
    }

    public void stop() {
        handler.removeCallbacks(task);
    }
}
