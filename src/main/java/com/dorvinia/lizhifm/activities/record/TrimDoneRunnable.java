/*
 * Runs on the main thread after TrimAacThread and calls its DoneCallback, if one was given.
 */
package com.dorvinia.lizhifm.activities.record;

final class TrimDoneRunnable implements Runnable {
    final TrimAacThread parent;

    TrimDoneRunnable(TrimAacThread parent) {
        this.parent = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.parent.callback != null) {
            this.parent.callback.onDone();
        }
    }
}
