/*
 * Asks the server (op 67) to remove one contribution by id, then applies the removal locally
 * according to removeType. Only the id is sent; removeType is used only on the client, after a
 * reply with code 0.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBrigade;
import com.dorvinia.lizhifm.network.task.ProtocolTask67;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class RequestRemoveContributionScene extends NetworkScene implements AuthCallback {
    public long contributionId;
    public int removeType;

    public ProtocolTask67 packet = new ProtocolTask67();

    public RequestRemoveContributionScene(long j, int i) {
        this.contributionId = j;
        this.removeType = i;
    }

    @Override
    public final int doScene() {
        ((IdRequest) this.packet.getRequest()).id = this.contributionId;
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestRemoveContributionScene onResponse errType=%s,errCode=%s", new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode)});
        // Storage changes require errType 0 and a packet, and the reply is read through the packet
        // parameter's reader.
        if (errType == 0 && packet != null) {
            MessageProtos2.StatusReply statusReply = ((ResponseReaderBrigade) packet.getReader()).response;
            if (statusReply != null && statusReply.code == 0) {
                // removeType 1 keeps the row and sets its status to 3, while removeType 2 deletes
                // the row. Any other value changes nothing locally.
                if (this.removeType == 1) {
                    LizhiCore.getStorage().contributionStorage.updateStatus(this.contributionId, 3);
                } else if (this.removeType == 2) {
                    LizhiCore.getStorage().contributionStorage.deleteContribution(this.contributionId);
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 67;
    }
}
