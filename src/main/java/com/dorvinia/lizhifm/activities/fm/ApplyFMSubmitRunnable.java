/*
 * Runnable that enqueues the upload request it was given on the shared net-scene queue; when that
 * request is null, running it does nothing.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.UploadScene;

final class ApplyFMSubmitRunnable implements Runnable {
    final ApplyFMActivity activity;
    final UploadScene request;

    ApplyFMSubmitRunnable(final ApplyFMActivity paramActivity, final UploadScene paramRequest) {
        this.activity = paramActivity;
        this.request = paramRequest;
    }

    @Override
    public final void run() {
        if (this.request != null) {
            LizhiCore.getNetSceneQueue().enqueue(this.request);
        }
    }
}
