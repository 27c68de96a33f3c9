/*
 * Sends op 26 with one string as the request content, and passes the error values from the
 * response straight to the scene callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.StringFieldRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderYankee;
import com.dorvinia.lizhifm.network.task.CmdTask26;
import com.dorvinia.lizhifm.proto.MessageProto;

public final class RequestTextScene extends NetworkScene implements AuthCallback {
    public String text;

    public CmdTask26 packet = new CmdTask26();

    public RequestTextScene(String str) {
        this.text = str;
    }

    @Override
    public final int doScene() {
        ((StringFieldRequest) this.packet.getRequest()).content = this.text;
        // This scene is passed as the AuthCallback, so the reply arrives in onResult below. The
        // value returned by dispatch is returned from doScene unchanged.
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        // The reply is read through the packet parameter only when errType is 0 and a packet is
        // present. Any other outcome goes straight to the callback.
        if (errType == 0 && packet != null) {
            MessageProto.ValueWithMessage valueWithMessage = ((ResponseReaderYankee) packet.getReader()).response;
            if (valueWithMessage != null) {
                int value = valueWithMessage.value;
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 26;
    }
}
