/*
 * Sends a noop request (command 5, empty body, no callback) through the owning SocketManager
 * whenever its timer condition is checked. The send always runs on the manager handler's looper
 * thread: directly if the caller is already on it, otherwise through a posted NoopRunnable.
 */
package com.dorvinia.lizhifm.h.socket;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class NoopCallback
    implements Condition
{

    @Override
    public final boolean check()
    {
        if (Thread.currentThread().getId() == manager.handler.getLooper().getThread().getId())
        {
            doNoop();
        } else {
            manager.handler.post(new NoopRunnable(this));
        }
        return true;
    }

    final void doNoop()
    {
        Logger.info("nooping");
        if(manager.socketEngine == null || !manager.socketEngine.isConnected())
        {
            Logger.info("nooping failed, socket engine not connected");
            return;
        } else
        {
            // Sequence -1 lets sendRequest assign the next number, and with a null callback
            // nothing is stored or queued.
            manager.sendRequest(5, new byte[0], null, -1);
            return;
        }
    }

    NoopCallback(SocketManager socketmanager)
    {
        manager = socketmanager;
    }

    private final SocketManager manager;
}
