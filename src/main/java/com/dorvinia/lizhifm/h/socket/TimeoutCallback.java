/*
 * Runs when a request's 30-second timer expires. It marks the connection down, stops the noop and
 * all timers, reports the engine with error code 2, then closes and drops it. Finally it hands
 * every callback and queued request to the listener, and the callbacks map is not cleared.
 */
package com.dorvinia.lizhifm.h.socket;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class TimeoutCallback
    implements Condition
{

    @Override
    public final boolean check()
    {
        manager.listener.onConnectionChanged(true);
        manager.cancelNooping();
        manager.cancelAllPending();
        int left = 0;
        // left counts live callbacks, skipping nulls and canceled ones, and is only logged.
        for(Callback callback : manager.callbacks.values())
        {
            if(callback != null && !(callback instanceof Callback.NoOpCallback))
                left++;
        }
        Logger.debug("network not responsed, disconnect, left=%d", Integer.valueOf(left));
        if(manager.socketEngine != null)
        {
            RequestStats requeststats = new RequestStats();
            requeststats.ipInfo = manager.socketEngine.hostAddress;
            requeststats.socketConnected = true;
            requeststats.beginTime = DeviceInfoUtils.getCurrentMillis();
            requeststats.errorCode = 2;
            manager.postResult(10102, manager.socketEngine.getDescription(), requeststats);
            manager.socketEngine.close();
            // With the engine gone, later engine statuses are ignored, and the next sendRequest
            // with a callback builds a new engine.
            manager.socketEngine = null;
        }

        manager.listener.onPendingFailed(manager.callbacks, manager.workingQueue);
        return false;
    }

    TimeoutCallback(SocketManager socketmanager)
    {
        manager = socketmanager;
    }

    private final SocketManager manager;
}
