package com.dorvinia.lizhifm.network.download;

import android.os.RemoteException;

/**
 * Calls the manager's alertDownload from a handler post, which starts the next queued download; a RemoteException is only printed.
 */
final class NotifyRunnable implements Runnable {

    final DownloadRunnable task;

    NotifyRunnable(DownloadRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.owner.alertDownload();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

}
