/*
 * Timeout-guarded task that calls halt on the bound live player service; it does nothing without a
 * binder and ignores a RemoteException.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.os.Handler;
import android.os.RemoteException;

public final class RemoteCallTimeoutTask extends LivePlayerHelper.TimeoutTask {
    final LivePlayerHelper player;

    public RemoteCallTimeoutTask(LivePlayerHelper player, Handler handler, Runnable runnable) {
        super(handler, runnable);
        this.player = player;
    }

    @Override
    public final void execute() {
        try {
            if (this.player.service != null) {
                this.player.service.halt();
            }
        } catch (RemoteException e) {
        }
    }
}
