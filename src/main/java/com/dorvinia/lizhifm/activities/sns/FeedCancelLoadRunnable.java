package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.AppCore;

/**
 * Cancels a pending feed removal request.
 */
final class FeedCancelLoadRunnable implements Runnable {
    final FeedActivity activity;

    FeedCancelLoadRunnable(FeedActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (activity.removeFeedScene != null) {
            AppCore.getNetSceneQueue().cancel(activity.removeFeedScene);
        }
    }
}
