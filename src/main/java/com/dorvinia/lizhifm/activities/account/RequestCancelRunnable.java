/*
 * Cancels a request that was captured when this task was built.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.NetworkScene;

final class RequestCancelRunnable implements Runnable {
    /**
     * The request is fixed at construction, unlike the tasks that read the activity's field when
     * they run.
     */
    final NetworkScene request;
    final RegisterAccountActivity activity;

    RequestCancelRunnable(final RegisterAccountActivity paramRegisterAccountActivity, final NetworkScene paramNetScene) {
        activity = paramRegisterAccountActivity;
        request = paramNetScene;
    }

    public final void run() {
        // A null request means there is nothing to cancel.
        if (request != null) {
            LizhiCore.getNetSceneQueue().cancel(request);
        }
    }
}
