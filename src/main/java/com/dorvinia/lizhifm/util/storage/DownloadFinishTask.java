/*
 * Runnable that tells a download listener to remove one program id. It then posts a
 * "program_download_finish" notification that carries the same id through the app's notification
 * center, in that order.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.LizhiCore;

final class DownloadFinishTask implements Runnable {
    final DownloadDao outer;

    final DownloadDao.DownloadListener listener;

    final long id;

    DownloadFinishTask(final DownloadDao outer,
                       final DownloadDao.DownloadListener listener, final long id) {
        this.outer = outer;
        this.listener = listener;
        this.id = id;
    }

    @Override
    public final void run() {
        listener.onProgramRemoved(id);
        LizhiCore.getNotificationCenter().postNotification(
                "program_download_finish", Long.valueOf(id));
    }
}
