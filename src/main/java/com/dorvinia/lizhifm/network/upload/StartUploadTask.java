/*
 * Main-thread step of runNextUpload. It wraps manager.mBaseUpload, read at run time rather than
 * post time, in an UploadAsyncScene with 0 and false, stores it as sendUploadScene and sends it.
 */
package com.dorvinia.lizhifm.network.upload;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.UploadAsyncScene;

final class StartUploadTask implements Runnable {
    final UploadManager manager;

    StartUploadTask(UploadManager paramUploadManager) {
        this.manager = paramUploadManager;
    }

    @Override
    public final void run() {
        manager.sendUploadScene = new UploadAsyncScene(
                manager.mBaseUpload,
                0, false);
        LizhiCore.getNetSceneQueue().send(manager.sendUploadScene);
    }
}
