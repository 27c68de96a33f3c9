package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TypeIdCountRequest;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.task.Scene85;
import com.dorvinia.lizhifm.proto.FriendProtos;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;

public final class FriendMessageScene extends NetworkScene implements AuthCallback {
    public Scene85 task;
    public int type;
    public long id;
    public int count;

    public FriendMessageScene(int type, long id, int count) {
        this.task = new Scene85();
        this.type = type;
        this.id = id;
        this.count = count;
    }

    @Override
    public final int doScene() {
        TypeIdCountRequest buf = (TypeIdCountRequest) task.createRequest();
        buf.type = type;
        buf.id = id;
        buf.count = count;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        if ((errType == 0 || errType == 4) && packet != null) {
            FriendProtos.SimpleFlag res = ((FriendMessageResponse) packet.getResponse()).response;
            if (res != null && (res.value == 0 || res.value == 1)) {
                if (type == 1) {
                    LizhiCore.getDataStorage().friendRequests.accept(id);
                } else if (type == 0) {
                    LizhiCore.getDataStorage().friendRequests.reject(id);
                    AccountStorage accountStorage = LizhiCore.getDataStorage().account;
                    if (accountStorage.hasUid()) {
                        FriendMsgStorage friendMsgs = LizhiCore.getDataStorage().friendMsgs;
                        long uid = accountStorage.getUid();
                        if (id > 0L) {
                            friendMsgs.db.delete("friendmsgs", "sender_id = " + id + " and session_id = " + uid);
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
