/*
 * Loads the comment conversations under a feed and stores them per feed id in CommentCache.
 * doScene sends feed id, fresh type and the paging cursor; onResult accepts only error type 0 with
 * rcode 0 before touching the cache, then reports to callback in every case.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.activities.sns.cache.CommentCache;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdNameTypeLongRequest;
import com.dorvinia.lizhifm.network.response.CommentsResponse;
import com.dorvinia.lizhifm.network.task.Scene211;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class CommentsScene extends NetworkScene implements AuthCallback {

    public Scene211 request = new Scene211();
    public long feedId;
    public String performanceId;
    public int freshType;

    public CommentsScene(long feedId, String performanceId, int freshType) {
        Logger.error("ITRequestCommentsScene feedId=%s,performanceId=%s,freshType=%s", feedId, performanceId, freshType);
        this.feedId = feedId;
        this.performanceId = performanceId;
        this.freshType = freshType;
    }

    @Override
    public final int doScene() {
        IdNameTypeLongRequest idNameTypeLongRequest = (IdNameTypeLongRequest) this.request.getRequest();
        idNameTypeLongRequest.id = this.feedId;
        idNameTypeLongRequest.type = this.freshType;
        // performanceId is the cursor from an earlier page, sent in the name slot.
        idNameTypeLongRequest.name = this.performanceId;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 211;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestCommentsScene onResponse errType=%s,errCode=%s,errMsg=%s", errType, errCode, errMsg);
        if (!(errType != 0 || packet == null)) {
            ExtensionMessages.ResponseComments response = ((CommentsResponse) packet.getResponse()).response;
            if (response != null && response.rcode == 0) {
                Logger.error("ITRequestCommentsScene freshType=%s,count=%s", Integer.valueOf(this.freshType), Integer.valueOf(response.getItemsCount()));
                // freshType 1 replaces the feed's conversations: clear first, then add, so a
                // refresh does not keep the earlier pages alongside the new one.
                if (this.freshType == 1) {
                    CommentCache.getInstance().clearCommentsAtConversation(this.feedId);
                    CommentCache.getInstance().addConversations(this.feedId, response.items);
                } else if (this.freshType == 2) {
                    CommentCache.getInstance().addConversations(this.feedId, response.items);
                }
            }
        }
        // Reached on every path, whether or not the cache changed.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
