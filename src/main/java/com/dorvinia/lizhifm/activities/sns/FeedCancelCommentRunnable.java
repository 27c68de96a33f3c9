/*
 * Cancels the feed page's pending send-message scene in the net scene queue; when no message
 * request exists, the null check makes this a no-op.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.LizhiCore;

final class FeedCancelCommentRunnable implements Runnable {
    final FeedActivity activity;

    FeedCancelCommentRunnable(FeedActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (activity.sendMessageScene != null) {
            LizhiCore.getNetSceneQueue().cancel(activity.sendMessageScene);
        }
    }
}
