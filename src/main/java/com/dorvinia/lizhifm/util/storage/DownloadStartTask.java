/*
 * Runnable that tells a download listener, through onProgramAdded, that one program id has been
 * added; the listener and id are fixed at construction.
 */
package com.dorvinia.lizhifm.util.storage;

final class DownloadStartTask implements Runnable {
    final DownloadDao outer;

    final DownloadDao.DownloadListener listener;

    final long id;

    DownloadStartTask(final DownloadDao dao,
                      final DownloadDao.DownloadListener listener, final long id) {
        this.outer = dao;
        this.listener = listener;
        this.id = id;
    }

    @Override
    public final void run() {
        listener.onProgramAdded(id);
    }
}
