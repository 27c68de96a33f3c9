/*
 * Main-thread step of UploadManager.cancelUpload for a task with a nonzero programId: it builds an
 * UploadAsyncScene for the task with the value 2 and the delete flag, stores it in the manager's
 * cancelUploadScene, then sends it through the core scene queue.
 */
package com.dorvinia.lizhifm.network.upload;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.UploadTask;
import com.dorvinia.lizhifm.network.scene.UploadAsyncScene;

final class CancelUploadTask implements Runnable {

    final UploadManager manager;
    final UploadTask upload;
    final boolean delete;

    CancelUploadTask(UploadManager paramUploadManager,
                     UploadTask upload, boolean delete) {
        this.manager = paramUploadManager;
        this.upload = upload;
        this.delete = delete;
    }

    @Override
    public final void run() {
        manager.cancelUploadScene = new UploadAsyncScene(upload,
                2, delete);
        LizhiCore.getNetSceneQueue().send(manager.cancelUploadScene);
    }
}
