package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.AppCore;
import com.dorvinia.lizhifm.network.scene.NetScene;

/**
 * Cancels the request it was given; a null request makes this do nothing.
 */
final class RequestCancelRunnable implements Runnable {
    final NetScene request;
    final RegisterAccountActivity activity;

    RequestCancelRunnable(final RegisterAccountActivity paramRegisterAccountActivity, final NetScene paramNetScene) {
        activity = paramRegisterAccountActivity;
        request = paramNetScene;
    }

    public final void run() {
        // The request is captured at construction and may be null.
        if (request != null) {
            AppCore.getNetSceneQueue().cancel(request);
        }
    }
}
