/*
 * Sends a single long id in a Scene65 request and reports the outcome without reading any reply
 * body. doScene copies id into the request and dispatches it; onResult only forwards the error
 * values to callback.onSceneEnd.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdSimpleRequest;
import com.dorvinia.lizhifm.network.task.Scene65;

/**
 * 只传送了id的网络操作场景。
 *
 */
public final class LongIdScene extends NetworkScene implements AuthCallback {

    public long id;
    public Scene65 netRequest = new Scene65();

    public LongIdScene(long id) {
        this.id = id;
    }

    @Override
    public final int doScene() {
        IdSimpleRequest request = (IdSimpleRequest) netRequest.getRequest();
        // id is read here at dispatch, so setting the public field before doScene changes what is
        // sent.
        request.id = id;
        return dispatch(netRequest, this);
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 65;
    }

}
