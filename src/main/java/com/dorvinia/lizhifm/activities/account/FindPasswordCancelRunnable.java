/*
 * Runnable that removes one string request from the shared network scene queue when run.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.StringRequestScene;

final class FindPasswordCancelRunnable implements Runnable {
    final StringRequestScene request;
    final FindPasswordActivity activity;

    FindPasswordCancelRunnable(FindPasswordActivity activity, StringRequestScene request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        // A null request means nothing was queued, so run does nothing instead of handing null to
        // the queue.
        if (this.request != null) {
            LizhiCore.getNetSceneQueue().cancel(this.request);
        }
    }
}
