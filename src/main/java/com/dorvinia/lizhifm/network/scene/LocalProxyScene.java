/*
 * Runs a scene that needs no network round trip. doScene records a start time and posts a
 * LocalProxyTask to the event hub; that task later calls onResult, which logs the elapsed time,
 * notifies the listener with sceneContext and ends the scene with zero codes.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkListener;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 本地代理场景。
 *
 */
public final class LocalProxyScene extends NetworkScene implements AuthCallback {
    private long startTime;

    private NetworkListener listener;
    private String proxyName;

    public LocalProxyScene(NetworkListener listener) {
        this(listener, (byte) 0);
    }

    private LocalProxyScene(NetworkListener listener, byte ignored) {
        this.listener = listener;
        this.proxyName = null;
    }

    @Override
    public final int doScene() {
        // startTime is read again in onResult to log the cost, so it must be set before the task
        // is posted.
        startTime = DeviceInfoUtils.getElapsedRealtime();
        LizhiCore.getEventHub().post(new LocalProxyTask(this));
        return 0;
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        if (listener != null) {
            Logger.debug("local proxy [%s] end, cost=%d", proxyName, DeviceInfoUtils.getElapsedSince(startTime));
            listener.onResponse(sceneContext);
        }
        // onSceneEnd gets zero codes even when listener is null, so this scene always ends as a
        // success.
        callback.onSceneEnd(0, 0, null, this);
    }

    @Override
    public final int getOp() {
        // Returns -1 because no protocol request is dispatched.
        return -1;
    }

    @Override
    protected final boolean isNetworkRequired() {
        return false;
    }
}
