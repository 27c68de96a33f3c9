/*
 * Timeout-guarded task that asks the bound live player service to release, and does nothing when
 * no binder is held.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.os.Handler;
import android.os.RemoteException;

public final class FlushTimeoutTask extends LivePlayerHelper.TimeoutTask {
    final LivePlayerHelper player;

    /**
     * TimeoutTask runs the given runnable on the given handler if release takes more than five
     * seconds; a RemoteException from release is ignored.
     */
    public FlushTimeoutTask(LivePlayerHelper player, Handler handler, Runnable runnable) {
        super(handler, runnable);
        this.player = player;
    }

    @Override
    public final void execute() {
        try {
            if (this.player.service != null) {
                this.player.service.release();
            }
        } catch (RemoteException e) {
        }
    }
}
