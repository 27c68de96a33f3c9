/*
 * Queues an exit request for the activity's snsId and shows a cancellable progress dialog;
 * cancelling it runs CancelRequestTask, which cancels this same request on the queue.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.ExitSnsScene;

final class LogoutTask
        implements Runnable {
    final LogoutClickListener listener;

    LogoutTask(LogoutClickListener parent) {
        this.listener = parent;
    }

    @Override
    public final void run() {
        ExitSnsScene request = new ExitSnsScene(this.listener.activity.snsId);
        LizhiCore.getNetSceneQueue().addScene(request);
        this.listener.activity.showProgressDialog("", true, new CancelRequestTask(this, request));
    }
}
