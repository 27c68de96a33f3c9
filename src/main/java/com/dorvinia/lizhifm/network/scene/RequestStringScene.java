/*
 * Sends a named page request (op 60) with the given text, page 0 and size 10. onResult passes the
 * error values on to the callback unchanged, whatever the reply holds.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.NamedPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderKilo;
import com.dorvinia.lizhifm.network.task.CmdTask60;
import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class RequestStringScene extends NetworkScene implements AuthCallback {
    public String text;
    public int offset;
    public int limit;

    public CmdTask60 packet = new CmdTask60();

    public RequestStringScene(String str) {
        this.text = str;
        // Each new scene starts at page 0 with a page size of 10, since the constructor takes no
        // paging arguments.
        this.offset = 0;
        this.limit = 10;
    }

    @Override
    public final int doScene() {
        // text is sent as name, offset as page, and limit as size. The public fields are read only
        // at this point, so changes made before doScene are sent.
        NamedPageRequest request = (NamedPageRequest) packet.getRequest();
        request.name = this.text;
        request.page = this.offset;
        request.size = this.limit;
        return dispatch(packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            MessageProtos2.ListResponse response = ((ResponseReaderKilo) packet.getReader()).response;
            if (response != null) {
                int status = response.status;
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 60;
    }
}
