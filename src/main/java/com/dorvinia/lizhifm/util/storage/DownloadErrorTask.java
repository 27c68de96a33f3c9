/*
 * Runnable that tells a download listener, through onProgramStatusChanged, that the status of one
 * program id has changed; the id is fixed when the task is built.
 */
package com.dorvinia.lizhifm.util.storage;

final class DownloadErrorTask implements Runnable {
    final DownloadDao outer;

    final DownloadDao.DownloadListener listener;

    final long id;

    DownloadErrorTask(final DownloadDao outer,
                      final DownloadDao.DownloadListener listener, final long id) {
        this.outer = outer;
        this.listener = listener;
        this.id = id;
    }

    @Override
    public final void run() {
        listener.onProgramStatusChanged(this.id);
    }
}
