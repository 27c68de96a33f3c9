/*
 * Runnable that FeedBackSendClickListener passes to showProgressDialog; when run, it cancels its
 * FeedBackScene on the shared net scene queue.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;

final class FeedBackCancelRequestRunnable
        implements Runnable {
    final FeedBackSendClickListener submitListener;
    final FeedBackScene request;

    FeedBackCancelRequestRunnable(FeedBackSendClickListener submitListener, FeedBackScene request) {
        this.submitListener = submitListener;
        this.request = request;
    }

    @Override
    public final void run() {
        // A null request leaves nothing to cancel.
        if (request != null) {
            LizhiCore.getNetSceneQueue().cancel(request);
        }
    }
}
