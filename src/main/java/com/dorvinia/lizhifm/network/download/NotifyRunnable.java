package com.dorvinia.lizhifm.network.download;

import android.os.RemoteException;

/**
 * Calls the manager's cancelAll from a handler post; a RemoteException is only printed.
 */
final class NotifyRunnable implements Runnable {

    final DownloadRunnable task;

    NotifyRunnable(DownloadRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.owner.cancelAll();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

}
