/*
 * Sends a string key as the content of a Scene16 request and reports completion without reading
 * the reply. onResult only logs the outcome and passes the error values to callback.onSceneEnd.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ContentRequest;
import com.dorvinia.lizhifm.network.task.Scene16;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 资源请求场景。
 *
 */
public final class ReqRespPageScene extends NetworkScene implements AuthCallback {

    public String requestKey;
    public Scene16 netRequest = new Scene16();

    public ReqRespPageScene(String key) {
        requestKey = key;
    }

    @Override
    public final int doScene() {
        ContentRequest request = (ContentRequest) netRequest.getRequest();
        // requestKey is read at dispatch, so a change to the public field before doScene alters
        // what is sent.
        request.content = requestKey;
        return dispatch(netRequest, this);
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        Logger.info("ITReqRespPage onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", errType, errCode, errMsg, netPacket);
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 16;
    }

}
