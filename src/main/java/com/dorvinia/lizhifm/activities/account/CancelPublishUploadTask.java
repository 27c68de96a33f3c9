/*
 * Runnable that cancels BaseUploadActivity's programUploadRequest on the net scene queue;
 * sendUpload hands it to the progress dialog for upload type 2.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelPublishUploadTask implements Runnable {
    final BaseUploadActivity activity;

    CancelPublishUploadTask(BaseUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(activity.programUploadRequest);
    }
}
