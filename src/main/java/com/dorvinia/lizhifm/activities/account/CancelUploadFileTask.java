/*
 * Runnable that cancels BaseUploadActivity's contributionUploadRequest on the net scene queue;
 * sendUpload hands it to the progress dialog for upload type 3.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelUploadFileTask implements Runnable {
    final BaseUploadActivity activity;

    CancelUploadFileTask(BaseUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(this.activity.contributionUploadRequest);
    }
}
