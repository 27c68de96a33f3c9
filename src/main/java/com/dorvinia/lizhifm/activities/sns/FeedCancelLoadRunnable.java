/*
 * Cancels the feed page's pending removeFeedScene in the net scene queue, and does nothing while
 * that field is null.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.LizhiCore;

final class FeedCancelLoadRunnable implements Runnable {
    final FeedActivity activity;

    FeedCancelLoadRunnable(FeedActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (activity.removeFeedScene != null) {
            LizhiCore.getNetSceneQueue().cancel(activity.removeFeedScene);
        }
    }
}
