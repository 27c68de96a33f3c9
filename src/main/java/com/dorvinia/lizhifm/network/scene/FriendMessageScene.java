/*
 * Sends command 85 with a type, a user id and a count, and updates local friend data when the
 * reply value is 0 or 1. Type 1 adds the user as a friend. Type 0 deletes the friend and, when the
 * account has a uid, deletes stored messages from that user in the current account's session.
 * Other types change nothing locally, and the callback is notified at the end on every path.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TypeIdCountRequest;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.task.Scene85;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;

public final class FriendMessageScene extends NetworkScene implements AuthCallback {
    public Scene85 task;
    public int type;
    public long userId;
    public int count;

    public FriendMessageScene(int type, long userId, int count) {
        this.task = new Scene85();
        this.type = type;
        this.userId = userId;
        this.count = count;
    }

    @Override
    public final int doScene() {
        TypeIdCountRequest buf = (TypeIdCountRequest) task.getRequest();
        buf.type = type;
        buf.id = userId;
        buf.count = count;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        // An errType of 4 with a packet also has its reply checked, the same as errType 0.
        if ((errType == 0 || errType == 4) && packet != null) {
            MessageProto2.SimpleFlag res = ((FriendMessageResponse) packet.getResponse()).response;
            if (res != null && (res.value == 0 || res.value == 1)) {
                if (type == 1) {
                    LizhiCore.getAccountStorage().friendStorage.addFriend(userId);
                } else if (type == 0) {
                    LizhiCore.getAccountStorage().friendStorage.deleteFriend(userId);
                    AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
                    // Without a uid there is no session id to match, so the message rows are left
                    // in place.
                    if (accountStorage.hasUid()) {
                        FriendMsgStorage friendMsgs = LizhiCore.getAccountStorage().friendMsgs;
                        long uid = accountStorage.getUid();
                        // User ids of 0 or less skip the delete. The where clause joins the two
                        // numeric ids; for example, sender 42 and uid 7 give "sender_id = 42 and
                        // session_id = 7".
                        if (userId > 0L) {
                            friendMsgs.database.delete("friendmsgs", "sender_id = " + userId + " and session_id = " + uid);
                        }
                    }
                }
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 85;
    }
}
