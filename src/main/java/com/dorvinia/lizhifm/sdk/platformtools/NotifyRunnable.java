/*
 * Runs the owning SyncTask's doWork and stores the result in owner.result before waking one thread
 * waiting on the owner's monitor.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

final class NotifyRunnable implements Runnable {

    final SyncTask owner;

    NotifyRunnable(SyncTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        owner.result = owner.doWork();
        synchronized (owner) {
            owner.notify();
        }
    }
}
