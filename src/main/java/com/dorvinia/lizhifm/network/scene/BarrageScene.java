/*
 * Fetches a batch for a target id (op 150) with a start and limit, overriding the scene timeout to
 * 10,000 ms. The reply is read but nothing from it is stored, so callers learn only the error
 * values through callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ProgramListRequest;
import com.dorvinia.lizhifm.network.response.BarrageResponse;
import com.dorvinia.lizhifm.network.task.Scene150;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class BarrageScene extends NetworkScene implements AuthCallback {
    public Scene150 request = new Scene150();
    public int pageSize;
    public int timeoutMs;
    public long targetId;
    public int start;
    public int limit;

    public BarrageScene(long targetId, int start, int limit) {
        this.targetId = targetId;
        // pageSize and timeoutMs are fixed at 5 and 3000 and are sent in the request's type and
        // count fields. They are separate from the 10-second value that getTimeout returns.
        this.pageSize = 5;
        this.timeoutMs = 3000;
        this.start = start;
        this.limit = limit;
    }

    @Override
    public final int doScene() {
        ProgramListRequest req = (ProgramListRequest) this.request.getRequest();
        // The target id is sent in the programId field.
        req.programId = this.targetId;
        req.type = this.pageSize;
        req.count = this.timeoutMs;
        req.start = this.start;
        req.limit = this.limit;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket reqResp) {
        Logger.debug("ITRequestBarrageScene onResponse errType=%s,errCode=%s", errType, errCode);
        if (errType == 0 && reqResp != null) {
            Messages.Batch response = ((BarrageResponse) reqResp.getResponse()).response;
            if (response != null) {
                int version = response.version;
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 150;
    }

    @Override
    protected final long getTimeout() {
        return 10 * 1000;
    }
}
