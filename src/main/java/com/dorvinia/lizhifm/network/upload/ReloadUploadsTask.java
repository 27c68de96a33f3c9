/*
 * Runnable that UploadManager posts to the main handler on network state 5; it calls reloadUploads
 * there.
 */
package com.dorvinia.lizhifm.network.upload;

final class ReloadUploadsTask implements Runnable {

    final UploadManager manager;

    ReloadUploadsTask(UploadManager uploadManager) {
        this.manager = uploadManager;
    }

    @Override
    public final void run() {
        manager.reloadUploads();
    }
}
