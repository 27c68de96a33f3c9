/*
 * Cancels the FeedFlagScene captured when this runnable was built, not whatever scene the activity
 * holds when it runs; a null request is skipped.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.FeedFlagScene;

final class FeedCancelRequestRunnable implements Runnable {
    final FeedActivity activity;
    final FeedFlagScene request;

    FeedCancelRequestRunnable(FeedActivity activity, FeedFlagScene request) {
        this.activity = activity;
        this.request = request;
    }

    public final void run() {
        if (request != null) {
            LizhiCore.getNetSceneQueue().cancel(request);
        }
    }
}
