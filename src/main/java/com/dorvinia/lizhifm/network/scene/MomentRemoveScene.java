/*
 * Deletes a moment on the server with command 354. When the reply marks its count as present and
 * equal to 0, it also removes the moment from the in-memory MomentCache and the moments table.
 * doScene sends only the moment id, onResult reads the reply from the task rather than from the
 * packet, and callback.onSceneEnd is called at the end on every path.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SingleIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBundle;
import com.dorvinia.lizhifm.network.task.ProtocolTask354;
import com.dorvinia.lizhifm.proto.MessageProtos;
import com.dorvinia.lizhifm.util.storage.MomentDao;

public final class MomentRemoveScene extends NetworkScene implements AuthCallback {
    public ProtocolTask354 task;
    private long momentId;

    public MomentRemoveScene(long momentId) {
        this.task = new ProtocolTask354();
        this.momentId = momentId;
    }

    @Override
    public final int doScene() {
        SingleIdRequest buf = (SingleIdRequest) task.getRequest();
        buf.singleId = momentId;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            MessageProtos.IntCountMessage response = ((ResponseReaderBundle) task.getResponse()).response;
            // Bit 1 of bitField0 signals that the count was set. Without that bit, neither the
            // cache nor the table is changed.
            if (response != null && (response.bitField0 & 1) == 1 && response.count == 0) {
                // Both the cache entry and the table row matched on m_id are removed; for example,
                // momentId 9 deletes the rows where m_id = 9.
                MomentCache.getInstance().removeMoment(momentId);
                MomentDao moments = LizhiCore.getAccountStorage().moments;
                moments.db.delete("moments", "m_id = " + momentId);
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 354;
    }
}
