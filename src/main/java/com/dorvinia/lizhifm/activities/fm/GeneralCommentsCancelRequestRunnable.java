package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.AppServices;

/**
 * Cancels a pending delete-comment request, if there is one.
 */
final class GeneralCommentsCancelRequestRunnable implements Runnable {
    final GeneralCommentsActivity activity;

    GeneralCommentsCancelRequestRunnable(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.deleteCommentScene != null) {
            AppServices.getNetSceneQueue().cancel(this.activity.deleteCommentScene);
        }
    }
}
