/*
 * Fetches one page of a comment conversation and loads it into the shared CommentCache singleton,
 * also refreshing the user's relation to the sns group. The constructor clears the cursor for a
 * fresh load, doScene packs comment id, cursor and fresh type into the request, and onResult
 * branches on the response rcode. Because the cache is shared, a fresh load empties it before the
 * new comments are added, and onResult keeps that order.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.sns.cache.CommentCache;
import com.dorvinia.lizhifm.model.Comment2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdNameTypeRequest;
import com.dorvinia.lizhifm.network.response.CommentConversationResponse;
import com.dorvinia.lizhifm.network.task.Scene215;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.ArrayList;
import java.util.List;

public final class CommentConversationScene extends NetworkScene implements AuthCallback {

    public Scene215 request = new Scene215();
    public long snsId;
    public long commentId;
    public String performanceId;
    public int freshType;

    public CommentConversationScene(long snsId, long commentId, String performanceId, int freshType) {
        Logger.error("ITRequestCommentConversationScene snsId=%s,commentId=%s,performanceId=%s,freshType=%s", snsId, commentId, performanceId, freshType);
        this.snsId = snsId;
        this.commentId = commentId;
        this.freshType = freshType;
        // freshType 1 means start over: the cursor is forced to an empty string, so any passed
        // performanceId is ignored; other values page from the given id.
        if (freshType == 1) {
            this.performanceId = "";
        } else {
            this.performanceId = performanceId;
        }
    }

    @Override
    public final int doScene() {
        IdNameTypeRequest idNameTypeRequest = (IdNameTypeRequest) this.request.getRequest();
        idNameTypeRequest.id = this.commentId;
        // performanceId travels in the name slot as the paging cursor; snsId is not part of the
        // request and is only used in onResult.
        idNameTypeRequest.name = this.performanceId;
        idNameTypeRequest.type = this.freshType;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 215;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestCommentConversationScene onResponse errType=%s,errCode=%s", errType, errCode);
        if (!(errType != 0 || packet == null)) {
            ExtensionMessages.ResponseCommentConversation response = ((CommentConversationResponse) packet.getResponse()).response;
            if (response != null) {
                switch (response.rcode) {
                    case 0:
                        Logger.error("ITRequestCommentConversationScene freshType=%s,count=%s", Integer.valueOf(this.freshType), Integer.valueOf(response.getItemsCount()));
                        // On a fresh load the cache is emptied before the new items are added, so
                        // old and new pages are not mixed.
                        if (this.freshType == 1) {
                            CommentCache.getInstance().clearComments();
                        }
                        AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
                        // Bit 8 of bitField0 tells whether a relation value came back; pageSize
                        // then carries that value, e.g. pageSize 3 stores relation 3 for this user
                        // and sns.
                        if ((response.bitField0 & 8) == 8) {
                            Logger.error("ITRequestCommentConversationScene flag=%s", response.pageSize);
                            if (accountStorage.hasUid()) {
                                LizhiCore.getAccountStorage().snsRelationStorage.addRelation(accountStorage.getUid(), this.snsId, response.pageSize);
                            }
                        } else {
                            // Without the bit, the stored relation for this sns and the current
                            // uid is removed.
                            LizhiCore.getAccountStorage().snsRelationStorage.removeRelation(this.snsId, accountStorage.getUid());
                        }
                        // Each item is wrapped in a Comment2 and the whole list is handed to the
                        // cache in one addComments call; an empty response adds nothing.
                        if (response.getItemsCount() > 0) {
                            List<Comment2> comments = new ArrayList<>();
                            for (int index = 0; index < response.items.size(); index++) {
                                comments.add(new Comment2(response.items.get(index)));
                            }
                            CommentCache.getInstance().addComments(comments);
                            break;
                        }
                        break;
                    case 1:
                        // rcode 1 clears the cache without adding anything; any other rcode leaves
                        // it untouched.
                        CommentCache.getInstance().clearComments();
                        break;
                    default:
                        break;
                }
                Logger.error("ITRequestCommentConversationScene onResponse performanceId=%s", response.getCursor());
            }
        }
        // Called on every path, so callers get the result even when nothing was cached.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
