/*
 * Sends command 149 for an album id. When the reply's sequence is 0, it drops the given program
 * from the shared ProgramListCache. The constructor takes the program id first and the album id
 * second, and doScene puts only the album id into the ItemRequest. onResult reports to the
 * callback on every path.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ItemRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBarrel;
import com.dorvinia.lizhifm.network.task.ProtocolTask149;
import com.dorvinia.lizhifm.proto.Messages;

public final class FmActionScene extends NetworkScene implements AuthCallback {
    private long albumId;
    private long programId;
    public ProtocolTask149 task;

    public FmActionScene(long programId, long albumId) {
        this.task = new ProtocolTask149();
        this.programId = programId;
        this.albumId = albumId;
    }

    @Override
    public final int doScene() {
        ItemRequest buf = (ItemRequest) task.getRequest();
        // The program id is not sent in the request; it is used only to choose the cache entry
        // removed in onResult.
        buf.itemId = this.albumId;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        // errType 4 is handled the same as 0, so a reply with that error type still updates the
        // cache when its sequence is 0.
        if ((errType == 0 || errType == 4) && packet != null) {
            Messages.Heartbeat res = ((ResponseReaderBarrel) packet.getResponse()).response;
            if (res != null && res.sequence == 0) {
                ProgramListCache.getInstance().removeProgram(programId, albumId);
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 149;
    }
}
