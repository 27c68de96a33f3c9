/*
 * Sends a protocol 146 request for a program, a moment or a general comment and, on an accepted
 * reply, removes the user's local laud records for that program or moment. One constructor sets
 * only commentId, the other programId and momentId; ids left unset stay 0 and are sent as 0.
 * onResult touches storage only when the receipt passes its checks, then posts the program laud
 * notification and ends the scene on every path.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.CommentRequest;
import com.dorvinia.lizhifm.network.response.ResponseUnlaudProgram;
import com.dorvinia.lizhifm.network.task.ProtocolTask146;
import com.dorvinia.lizhifm.proto.Messages.Receipt;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.LaudDao;
import com.dorvinia.lizhifm.util.storage.MomentDao;

/**
 * 点赞的 场景。
 *
 */
public final class MomentLaudScene extends NetworkScene implements AuthCallback {

    public MomentLaudScene(long commentId) {
        this.commentId = commentId;
    }

    public MomentLaudScene(long programId, long momentId) {
        this.programId = programId;
        this.momentId = momentId;
    }

    public long momentId = 0;
    public long programId = 0;
    public long commentId = 0;
    public ProtocolTask146 netRequest = new ProtocolTask146();

    @Override
    public final int doScene() {
        CommentRequest request = (CommentRequest) netRequest.getRequest();
        request.programId = programId;
        request.momentId = momentId;
        request.generalCommentId = commentId;
        return dispatch(netRequest, this);
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        // errType 4 is handled the same as 0 here, provided a packet arrived.
        if ((errType == 0 || errType == 4) && netPacket != null) {
            Receipt recipt = ((ResponseUnlaudProgram) netRequest.getResponse()).response;
            // Only sequence 0 or 2 updates storage; any other sequence, or a receipt without one,
            // skips straight to the notification.
            if (recipt != null && recipt.hasSequence() && (recipt.sequence == 0 || recipt.sequence == 2)) {
                if (programId > 0) {
                    // The program detail is stored only for sequence 0 with bit 2 set; sequence 2
                    // still removes the laud below.
                    if (recipt.sequence == 0 && (recipt.bitField0_ & 2) == 2) {
                        LizhiCore.getAccountStorage().programStorage.updateProgram(recipt.detail);
                    }
                    AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
                    LaudDao laudStorage = LizhiCore.getAccountStorage().laudDao;
                    long userId;
                    // Without a uid, or with a uid of 0 or less, no laud row is removed.
                    if (account.hasUid()) {
                        userId = account.getUid();
                        if (userId > 0) {
                            laudStorage.removeLaud(userId, programId);
                        }
                    }
                }
                // Moment laud rows are deleted only when a latest moment is stored; the row is
                // matched on user_id, moment_id and session_id, with both user values taken from
                // getUid.
                if (momentId > 0 && LizhiCore.getAccountStorage().momentDao.getLatestMoment() != null) {
                    long userId = LizhiCore.getAccountStorage().accountStorage.getUid();
                    MomentDao momentDao = LizhiCore.getAccountStorage().momentDao;
                    momentDao.db.delete("user_laud_moment",
                            "user_id = " + userId + " AND moment_id = " + this.momentId + " AND session_id = "
                            + LizhiCore.getAccountStorage().accountStorage.getUid());
                }
            }
        }
        // Posted on every path, including failures, with key programId 0 when the scene was built
        // for a moment or a comment.
        LizhiCore.getNotificationCenter().post(Program.updateProgramLaudKey(programId), null);
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 146;
    }
}
