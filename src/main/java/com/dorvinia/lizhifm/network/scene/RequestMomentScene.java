/*
 * Requests one moment record (op 353) for the given id. On success, it converts the reply's
 * payload into a RecordModel and puts it in the shared MomentCache. doScene sets the id on the
 * request, and onResult checks the reply and then notifies the callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdOnlyRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderRomeo;
import com.dorvinia.lizhifm.network.task.CmdTask353;
import com.dorvinia.lizhifm.proto.MessageProtos;

public final class RequestMomentScene extends NetworkScene implements AuthCallback {
    private long userId;

    public CmdTask353 packet = new CmdTask353();

    public RequestMomentScene(long j) {
        this.userId = j;
    }

    @Override
    public final int doScene() {
        ((IdOnlyRequest) this.packet.getRequest()).id = this.userId;
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            MessageProtos.ContainerMessage containerMessage = ((ResponseReaderRomeo) this.packet.getResponse()).response;
            // Caching needs three conditions: bit 1 marks type as present, type is 0, and bit 2
            // marks payload as present. For example, type 0 without bit 2 caches nothing.
            if (containerMessage != null && (containerMessage.bitField0 & 1) == 1 && containerMessage.type == 0 && (containerMessage.bitField0 & 2) == 2) {
                RecordModel recordModel = new RecordModel();
                recordModel.fromProto(containerMessage.payload);
                MomentCache.getInstance().putMoment(recordModel);
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 353;
    }
}
