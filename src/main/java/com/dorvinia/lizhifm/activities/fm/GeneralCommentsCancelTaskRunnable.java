/*
 * When run, cancels the pending send-comment request through the shared net scene queue. It does
 * nothing when mSendCommentScene is null.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

final class GeneralCommentsCancelTaskRunnable implements Runnable {
    final GeneralCommentsActivity activity;

    GeneralCommentsCancelTaskRunnable(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.mSendCommentScene != null) {
            LizhiCore.getNetSceneQueue().cancel(this.activity.mSendCommentScene);
        }
    }
}
