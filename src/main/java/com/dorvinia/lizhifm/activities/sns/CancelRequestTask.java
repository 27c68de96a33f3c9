/*
 * Cancels a queued ExitSnsScene on the shared scene queue; the null check makes it do nothing when
 * it was built without a request.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.ExitSnsScene;

final class CancelRequestTask
        implements Runnable {
    final LogoutTask task;
    final ExitSnsScene request;

    CancelRequestTask(LogoutTask task, ExitSnsScene request) {
        this.task = task;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.request != null) LizhiCore.getNetSceneQueue().cancelScene(this.request);
    }
}
