/*
 * Cancels the send-feed page's pending request in the net scene queue; nothing happens while
 * activity.request is null.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.LizhiCore;

final class SendFeedCancelRequestRunnable implements Runnable {
    final SendFeedActivity activity;

    SendFeedCancelRequestRunnable(SendFeedActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (activity.request != null) {
            LizhiCore.getNetSceneQueue().cancel(activity.request);
        }
    }
}
