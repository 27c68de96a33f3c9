/*
 * Sends op 84 with two ints chosen by the caller and a fixed third value of 10, then reports the
 * result to the scene callback without reading the reply. The constructor sets the values, and
 * doScene copies them into the request of packet just before dispatch.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TripleIntRequest;
import com.dorvinia.lizhifm.network.task.CmdTask84;

public final class RequestIntPairScene extends NetworkScene implements AuthCallback {
    private int first;
    private int second;
    private int size;

    public CmdTask84 packet = new CmdTask84();

    public RequestIntPairScene(int i, int i2) {
        this.first = i;
        this.second = i2;
        // Always 10, because no constructor argument sets it, so every request from this scene
        // carries flags = 10.
        this.size = 10;
    }

    @Override
    public final int doScene() {
        TripleIntRequest tripleIntRequest = this.packet.request;
        tripleIntRequest.mode = this.first;
        tripleIntRequest.count = this.second;
        tripleIntRequest.flags = this.size;
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 84;
    }
}
