/*
 * Sends command 355 carrying two long ids and reports the result back to the caller. doScene
 * writes both ids into a TwoLongRequest and dispatches it. onResult reads the IntValueMessage from
 * the task when errType is 0 and a packet is present, then calls callback.onSceneEnd whatever the
 * outcome.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TwoLongRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBugle;
import com.dorvinia.lizhifm.network.task.ProtocolTask355;
import com.dorvinia.lizhifm.proto.MessageProtos;

public final class ProgramStatusScene extends NetworkScene implements AuthCallback {
    private long secondId;
    public ProtocolTask355 task;
    private long firstId;

    /**
     * Argument order matters: the first id goes to firstId and the second to secondId in the
     * request.
     */
    public ProgramStatusScene(long firstId, long secondId) {
        this.task = new ProtocolTask355();
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final int doScene() {
        TwoLongRequest buf = (TwoLongRequest) task.getRequest();
        buf.firstId = firstId;
        buf.secondId = secondId;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            MessageProtos.IntValueMessage response = ((ResponseReaderBugle) task.getResponse()).response;
            // Bit 1 of bitField0 marks the value as present.
            if (response != null && (response.bitField0 & 1) == 1) {
                int i = response.value;
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 355;
    }
}
