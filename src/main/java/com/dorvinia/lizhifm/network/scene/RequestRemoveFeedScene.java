/*
 * Sends op 212 with a feed id and a comment id. When the reply's count is 2, it records a relation
 * of kind 8 between the current account uid and snsId. snsId is never sent and is used only for
 * that local relation. The callback receives the original error values after any storage work.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FeedCommentRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBeacon;
import com.dorvinia.lizhifm.network.task.ProtocolTask212;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class RequestRemoveFeedScene extends NetworkScene implements AuthCallback {
    private long snsId;
    public long feedId;
    public long commentId;

    public ProtocolTask212 packet = new ProtocolTask212();

    public RequestRemoveFeedScene(long snsId, long feedId, long commentId) {
        Logger.error("ITRequestRemoveFeedScene feedId=%s,commentId=%s,snsId=%s", new Object[]{Long.valueOf(feedId), Long.valueOf(commentId), Long.valueOf(snsId)});
        this.snsId = snsId;
        this.feedId = feedId;
        this.commentId = commentId;
    }

    @Override
    public final int doScene() {
        FeedCommentRequest feedCommentRequest = (FeedCommentRequest) this.packet.getRequest();
        feedCommentRequest.feedId = this.feedId;
        feedCommentRequest.commentId = this.commentId;
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestRemoveFeedScene onResponse errType=%s,errCode=%s", new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode)});
        // errType 0 and errType 4 both proceed, each only when a packet is present.
        if ((errType == 0 || errType == 4) && packet != null) {
            ExtensionMessages.CountValue countValue = ((ResponseReaderBeacon) packet.getReader()).response;
            // Bit 1 must mark count as present, and count must equal 2. For example, a count of 1,
            // or an unset count, adds nothing.
            if (!(countValue == null || (countValue.bitField0 & 1) != 1 || countValue.count != 2)) {
                AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
                // Without a uid, no relation is added.
                if (accountStorage.hasUid()) {
                    LizhiCore.getStorage().snsRelationStorage.addRelation(accountStorage.getUid(), this.snsId, 8);
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 212;
    }
}
