/*
 * Cancels the activity's pending send-comment request in the shared net scene queue; the null
 * check makes it do nothing when no request was created.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.LizhiCore;

final class CommentListCancelRequestRunnable implements Runnable {
    final CommentListActivity activity;

    CommentListCancelRequestRunnable(CommentListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (activity.sendCommentScene != null) {
            LizhiCore.getNetSceneQueue().cancel(activity.sendCommentScene);
        }
    }
}
