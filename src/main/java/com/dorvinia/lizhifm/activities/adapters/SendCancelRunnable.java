/*
 * Cancel action for the resend progress dialog, removing the pending send scene from the network
 * queue.
 */
package com.dorvinia.lizhifm.activities.adapters;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;

final class SendCancelRunnable
        implements
        Runnable {
    final ResendRunnable parent;
    final SendMessageScene message;

    SendCancelRunnable(ResendRunnable parent, SendMessageScene message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public final void run() {
        // Skips the cancel when there is no scene to withdraw.
        if (this.message != null) {
            LizhiCore.getNetSceneQueue().cancel(this.message);
        }

    }
}
