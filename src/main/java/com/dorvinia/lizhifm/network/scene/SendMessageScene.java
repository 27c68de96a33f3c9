/*
 * Sends one message of a given type (op 192) with raw data, related ids and recipients, then
 * applies type-specific side effects before notifying the scene callback. Every constructor
 * funnels into the nine-argument one, and the two factory methods build type-148 scenes that set
 * either parentId or targetId. doScene copies all fields into the request. onResult then branches
 * on the type: 1 reports send status to the connection, 208 saves the last sent feed or adds a
 * relation, 148 caches a locally built comment, and 352 rewrites an entry id inside a cached
 * moment.
 */
package com.dorvinia.lizhifm.network.scene;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.activities.sns.request.SendedFeedStore;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SendMessageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.task.ProtocolTask192;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendMessageScene extends NetworkScene implements AuthCallback {
    /**
     * parentId and targetId are set only by the factory methods. They are sent as programId and
     * specialId, and the type-148 branch uses them to decide whether to cache the new comment.
     */
    public long parentId;
    private long targetId;
    public ProtocolTask192 request = new ProtocolTask192();
    private int messageType;
    private long mailboxId;
    private long commentId;
    private long feedId;
    private long snsId;
    private List<Long> ids;
    private String rawData;
    /**
     * rowId identifies the local entry. Type 1 passes it to onSendResult, and type 352 matches it
     * against the ids in the moment's JSON entries.
     */
    private long rowId;
    /**
     * extra is sent as momentId, and for type 352 it is also the key used to look up the cached
     * moment.
     */
    private long extra;

    /**
     * Builds a type-148 scene with parentId set. The 148 branch requires parentId <= 0, so a
     * comment made this way with a positive id is not added to the local cache.
     */
    public static SendMessageScene createSendComment(long id, String r) {
        SendMessageScene sendMessageScene = new SendMessageScene(148, null, r);
        sendMessageScene.parentId = id;
        return sendMessageScene;
    }

    /**
     * Builds a type-148 scene aimed at a target. With a positive id, the 148 branch builds the new
     * comment locally and caches it under this id.
     */
    public static SendMessageScene createSendTarget(long id, String r) {
        SendMessageScene sendMessageScene = new SendMessageScene(148, null, r);
        sendMessageScene.targetId = id;
        return sendMessageScene;
    }

    /**
     * Builds a type-352 scene. albumId is stored as extra, so it is both sent as momentId and used
     * to find the moment in the cache.
     */
    public SendMessageScene(String rawData, long rowId, long albumId) {
        this(352, 0, 0, 0, 0, rawData, rowId, albumId, null);
    }

    public SendMessageScene(int type, List<Long> ids, String rawData) {
        this(type, 0, 0, 0, 0, rawData, 0, 0, ids);
    }

    public SendMessageScene(int msgtype, long mailboxId, long commentId, long feedId, long snsId, String rawData, long rowId) {
        this(msgtype, mailboxId, commentId, feedId, snsId, rawData, rowId, 0, null);
    }

    public SendMessageScene(int msgtype, long mailboxId, long commentId, long feedId, long snsId, String rawData, long rowId, long extra, List<Long> ids) {
        Logger.error("ITSendMessageScene type=%s,mailbox=%s,commentId=%s,feedId=%s,snsId=%s,rawData=%s,rowId=%s", Integer.valueOf(msgtype), Long.valueOf(mailboxId), Long.valueOf(commentId), Long.valueOf(feedId), Long.valueOf(snsId), rawData, Long.valueOf(rowId));
        this.messageType = msgtype;
        this.mailboxId = mailboxId;
        this.commentId = commentId;
        this.feedId = feedId;
        this.snsId = snsId;
        this.rawData = rawData;
        this.rowId = rowId;
        this.extra = extra;
        this.ids = ids;
    }

    @Override
    public final int doScene() {
        SendMessageRequest sendMessageRequest = (SendMessageRequest) this.request.getRequest();
        sendMessageRequest.messageType = this.messageType;
        sendMessageRequest.rawData = this.rawData;
        sendMessageRequest.commentId = this.commentId;
        sendMessageRequest.feedId = this.feedId;
        sendMessageRequest.snsId = this.snsId;
        sendMessageRequest.momentId = this.extra;
        sendMessageRequest.programId = this.parentId;
        sendMessageRequest.specialId = this.targetId;
        // Recipient precedence: an explicit ids list wins. Otherwise a positive mailboxId becomes
        // a one-element list, and otherwise userIds keeps whatever the request already held.
        if (this.ids != null) {
            sendMessageRequest.userIds = this.ids;
        } else if (this.mailboxId > 0) {
            List<Long> rcver = new ArrayList<>();
            rcver.add(Long.valueOf(this.mailboxId));
            sendMessageRequest.userIds = rcver;
        }
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int cmdId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITSendMessageScene onResponse errType=%s,errCode=%s,errMsg=%s", Integer.valueOf(errType), Integer.valueOf(errCode), errMsg);
        if (this.messageType == 1) {
            // errType 4 is treated the same as 0 here, as long as a packet is present.
            if ((errType == 0 || errType == 4) && packet != null) {
                Messages.Stats stats = ((ResponseReaderCabin) packet.getResponseReader()).response;
                if (stats != null && stats.hasCount()) {
                    // Counts 0, 3 and 6 are all reported as success, with the returned errors and
                    // total (total narrowed to int). Any other count is reported as failure with
                    // code 2. If stats is missing or has no count, onSendResult is not called at
                    // all.
                    if (stats.count == 0) {
                        LizhiCore.getInstance().connection.onSendResult(true, stats.errors, (int) stats.total, this.rowId, 0);
                    } else if (stats.count == 3) {
                        LizhiCore.getInstance().connection.onSendResult(true, stats.errors, (int) stats.total, this.rowId, 0);
                    } else if (stats.count == 6) {
                        LizhiCore.getInstance().connection.onSendResult(true, stats.errors, (int) stats.total, this.rowId, 0);
                    } else {
                        LizhiCore.getInstance().connection.onSendResult(false, 0, 0, this.rowId, 2);
                    }
                }
            } else {
                // A missing packet or any other error type also reports failure with code 2 for
                // this row.
                LizhiCore.getInstance().connection.onSendResult(false, 0, 0, this.rowId, 2);
            }
        } else if (this.messageType == 208) {
            if ((errType == 0 || errType == 4) && packet != null) {
                Messages.Stats stats = ((ResponseReaderCabin) packet.getResponseReader()).response;
                if (stats != null && stats.hasCount()) {
                    if (stats.count == 0) {
                        SendedFeedStore.saveLastSentFeed(this.rawData);
                    }
                    // On count 4, a relation with the value 8 is added between the stored uid and
                    // snsId. Nothing is added when no uid is stored.
                    if (stats.count == 4) {
                        AccountStorage accountStorage = LizhiCore.getInstance().sFlag;
                        if (accountStorage.hasUid()) {
                            LizhiCore.getInstance().snsRelationStorage.addRelation(accountStorage.getUid(), this.snsId, 8);
                        }
                    }
                }
            }
        } else if (this.messageType == 148) {
            // Unlike the other branches, this one does not check errType; only a present packet
            // and a count of 0 decide whether the comment is cached.
            if (packet != null) {
                ResponseReaderCabin responseReadCabin = (ResponseReaderCabin) packet.getResponseReader();
                Messages.Stats stats = responseReadCabin.response;
                if (stats != null && stats.hasCount() && stats.count == 0 && this.parentId <= 0 && this.targetId > 0) {
                    GeneralComment comment = new GeneralComment();
                    // The server-assigned id is taken from total only when bit 2 of bitField0_ is
                    // set; otherwise comment.id keeps its default.
                    boolean hasId = (stats.bitField0_ & 2) == 2;
                    if (hasId) {
                        comment.id = stats.total;
                    }
                    comment.targetId = this.targetId;
                    AccountStorage accountstorage = LizhiCore.getInstance().sFlag;
                    if (accountstorage.hasUid()) {
                        long userId = accountstorage.getUid();
                        comment.user = new User(userId);
                    }
                    // createTime is in seconds since the epoch, narrowed to int.
                    comment.createTime = (int) (System.currentTimeMillis() / 1000);
                    try {
                        // rawData is read as a JSON object. The content, toUser and toComment keys
                        // are each optional, and toUser is used only when positive.
                        JSONObject contentObject = NBSJSONObjectInstrumentation.init(this.rawData);
                        if (contentObject.has("content")) {
                            comment.content = contentObject.getString("content");
                        }
                        if (contentObject.has("toUser")) {
                            long toUserId = contentObject.getLong("toUser");
                            if (toUserId > 0) {
                                comment.toUser = new User(toUserId);
                            }
                        }
                        if (contentObject.has("toComment")) {
                            // The replied-to comment is looked up by id in the same cache. If it
                            // is not there, originId and originContent stay unset.
                            GeneralComment originComment = ProgramListCache.getInstance().getProgram(contentObject.getLong("toComment"));
                            if (originComment != null) {
                                comment.originId = originComment.id;
                                comment.originContent = originComment.content;
                            }
                        }
                    } catch (JSONException e) {
                        // A parse error is only logged. The comment is still cached with whatever
                        // fields were filled before the failure.
                        Logger.error(e);
                    }
                    List<GeneralComment> commentList = new ArrayList<>();
                    commentList.add(comment);
                    ProgramListCache.getInstance().putPrograms(this.targetId, commentList, "", false);
                }
            }
        } else if (this.messageType == 352) {
            if ((errType == 0 || errType == 4) && packet != null) {
                Messages.Stats stats = ((ResponseReaderCabin) packet.getResponseReader()).response;
                if (stats != null && stats.hasCount() && stats.count == 0) {
                    RecordModel record = MomentCache.getInstance().getMoment(this.extra);
                    // When the moment is not cached, the caller is notified and nothing else is
                    // updated.
                    if (record == null) {
                        this.callback.onSceneEnd(errType, errCode, errMsg, this);
                        return;
                    }
                    try {
                        // Replace the entry's local row id with the id returned by the server
                        JSONArray jsonArray = NBSJSONArrayInstrumentation.init(record.extra);
                        JSONObject donator = null;
                        // The search runs from the last entry backwards and stops at the first id
                        // equal to rowId, so with duplicates the later entry wins. For example,
                        // ids [5, 9, 9] with rowId 9 update index 2.
                        int i = jsonArray.length() - 1;
                        while (i >= 0) {
                            JSONObject donator2 = jsonArray.getJSONObject(i);
                            if (donator2.getLong("id") == this.rowId) {
                                donator = donator2;
                                break;
                            } else {
                                i--;
                            }
                        }
                        // If no entry matches, the cached moment is left unchanged.
                        if (donator != null) {
                            donator.put("id", stats.total);
                            record.extra = !(jsonArray instanceof JSONArray) ? jsonArray.toString() : NBSJSONArrayInstrumentation.toString(jsonArray);
                            MomentCache.getInstance().updateMoment(record);
                        }
                    } catch (JSONException e2) {
                        Logger.error(e2);
                    }
                }
            }
        }
        // Every type reaches this call, including types with no branch above. The only other exit
        // is the early return above, which notifies the callback itself.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 192;
    }
}
