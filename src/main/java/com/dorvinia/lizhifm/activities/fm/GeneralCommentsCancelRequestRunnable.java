/*
 * When run, cancels the pending delete-comment request through the shared net scene queue. It does
 * nothing when mDeleteCommentScene is null.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

final class GeneralCommentsCancelRequestRunnable implements Runnable {
    final GeneralCommentsActivity activity;

    GeneralCommentsCancelRequestRunnable(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.mDeleteCommentScene != null) {
            LizhiCore.getNetSceneQueue().cancel(this.activity.mDeleteCommentScene);
        }
    }
}
