/*
 * Sends a single id to the server through a Scene87 task and reports the outcome without reading
 * any response data. The caller fixes the id at construction; doScene copies it into the task's
 * IdRequest2 and dispatches with this scene as the result handler.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdRequest2;
import com.dorvinia.lizhifm.network.task.Scene87;

public final class IdScene extends NetworkScene implements AuthCallback {
    public Scene87 request;
    public long id;

    public IdScene(long id) {
        this.request = new Scene87();
        this.id = id;
    }

    @Override
    public final int doScene() {
        IdRequest2 requester = (IdRequest2) this.request.getRequest();
        requester.id = this.id;
        return this.dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 87;
    }
}
