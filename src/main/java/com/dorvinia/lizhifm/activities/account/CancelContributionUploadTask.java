/*
 * Runnable that cancels BaseUploadActivity's programUploadRequest on the net scene queue;
 * sendUpload hands it to the progress dialog for upload type 1.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelContributionUploadTask implements Runnable {
    final BaseUploadActivity activity;

    CancelContributionUploadTask(BaseUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(activity.programUploadRequest);
    }
}
