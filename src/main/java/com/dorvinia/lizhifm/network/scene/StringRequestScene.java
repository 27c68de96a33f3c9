/*
 * Sends one string as the token field of an op 3 request and passes the result to the callback
 * unchanged, without reading the reply. The string is fixed at construction and copied into the
 * request each time doScene runs.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TokenRequest;
import com.dorvinia.lizhifm.network.task.CmdTask3;

public final class StringRequestScene extends NetworkScene implements AuthCallback {
    public CmdTask3 request;
    /**
     * Stays the same for the life of the scene, so repeated doScene calls send the same token.
     */
    private String text;

    public StringRequestScene(String text) {
        request = new CmdTask3();
        this.text = text;
    }

    @Override
    public final int doScene() {
        ((TokenRequest) request.getRequest()).token = text;
        return dispatch(request, this);
    }

    @Override
    public final int getOp() {
        return 3;
    }

    @Override
    public final void onResult(int type, int resultType, int resultCode, String resultMsg, NetPacket response) {
        callback.onSceneEnd(resultType, resultCode, resultMsg, this);
    }
}
