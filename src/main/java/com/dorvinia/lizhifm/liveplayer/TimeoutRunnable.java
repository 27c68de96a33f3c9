/*
 * Wrapper that TimeoutTask posts as its delayed action: once the delay has passed, it logs the
 * task's timeout length and then runs the target action.
 */
package com.dorvinia.lizhifm.liveplayer;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class TimeoutRunnable implements Runnable {
    final LivePlayerHelper.TimeoutTask timeoutTask;
    final Runnable target;

    TimeoutRunnable(LivePlayerHelper.TimeoutTask timeoutTask, Runnable timeoutRunnable) {
        this.timeoutTask = timeoutTask;
        this.target = timeoutRunnable;
    }

    @Override
    public final void run() {
        Logger.error("LivePlayerHelper %s %s time out alread", this, Long.valueOf(this.timeoutTask.timeoutMillis));
        this.target.run();
    }
}
