/*
 * Fetches one feed by id and syncs the result into CommentListCache and the user's sns relation
 * storage. Only feedId is sent; snsId is kept for the relation removal branch. onResult branches
 * on response.code and then always reports to callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.sns.cache.CommentListCache;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ItemIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBravo;
import com.dorvinia.lizhifm.network.task.ProtocolTask216;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class FeedScene extends NetworkScene implements AuthCallback {

    public ProtocolTask216 request = new ProtocolTask216();
    public long feedId;
    public long snsId;

    public FeedScene(long snsId, long feedId) {
        Logger.error("ITRequestFeedScene feedId=%s,snsId=%s", feedId, snsId);
        this.feedId = feedId;
        this.snsId = snsId;
    }

    @Override
    public final int doScene() {
        ((ItemIdRequest) this.request.getRequest()).id = this.feedId;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 216;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestFeedScene errType=%s,errCode=%s", errType, errCode);
        if (!(errType != 0 || packet == null)) {
            ExtensionMessages.PairedRecord response = ((ResponseReaderBravo) packet.getResponse()).response;
            if (response != null) {
                int code = response.code;
                AccountStorage accountStorage;
                if (code == 0) {
                    // Both bits 2 and 4 of bitField0 must be set before a Feed is built from pair
                    // and timestamp; the cache entry is keyed by timestamp.
                    if ((response.bitField0 & 2) == 2 && (response.bitField0 & 4) == 4) {
                        CommentListCache.putComment(response.timestamp, new Feed(response.pair, response.timestamp));
                    }
                    accountStorage = LizhiCore.getAccountStorage().account;
                    // With bit 8 the relation is stored under response.timestamp, not this.snsId,
                    // with sequence as its value, e.g. timestamp 100 and sequence 3 store relation
                    // 3 for id 100; a missing uid skips it.
                    if ((response.bitField0 & 8) == 8) {
                        Logger.error("ITRequestFeedScene flag=%s,snsId=%s", response.sequence, response.timestamp);
                        if (accountStorage.hasUid()) {
                            LizhiCore.getAccountStorage().snsRelationStorage.addRelation(accountStorage.getUid(), response.timestamp, response.sequence);
                        }
                    } else {
                        // Without the bit, the removal uses the snsId passed to the constructor.
                        LizhiCore.getAccountStorage().snsRelationStorage.removeRelation(this.snsId, accountStorage.getUid());
                    }
                } else if (code == 1) {
                    CommentListCache.removeComment(this.feedId);
                }
            }
        }
        // Called on every path, including errors and unknown codes.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
