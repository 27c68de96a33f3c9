/*
 * Joins an sns group on the server and stores the group details and the user's relation to it
 * locally. doScene sets the sns id; onResult branches on response.code. For codes 0 and 4 it fills
 * a ChatGroup, reusing one found in FeedCache or making a new one, and saves it through snsStore;
 * for code 3 it records a relation only. Every path ends with callback.onSceneEnd.
 */
package com.dorvinia.lizhifm.network.scene;

import com.d.a.d;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.sns.cache.FeedCache;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SnsIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderIndia;
import com.dorvinia.lizhifm.network.task.CmdTask218;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class JoinSnsScene extends NetworkScene implements AuthCallback {

    public CmdTask218 request = new CmdTask218();
    public long snsId;

    public JoinSnsScene(long snsId) {
        this.snsId = snsId;
        Logger.error("ITRequestJoinSNSScene snsId=%s", snsId);
    }

    @Override
    public final int doScene() {
        ((SnsIdRequest) this.request.getRequest()).snsId = this.snsId;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 218;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestJoinSNSScene errType=%s,errCode=%s", errType, errCode);
        if (errType == 0 && packet != null) {
            ExtensionMessages.ExtendedRecord response = ((ResponseReaderIndia) packet.getResponse()).response;
            if (response != null) {
                int code = response.code;
                AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
                switch (code) {
                    case 0:
                    case 4:
                        // A group already cached under this sns id is updated in place, so any
                        // field not set below keeps its cached value.
                        ChatGroup chatGroup = FeedCache.getFeed(this.snsId, 0L);
                        if (chatGroup == null) {
                            chatGroup = new ChatGroup();
                        }
                        // A positive timestamp replaces the group id; 0 or less keeps the cached
                        // or default id.
                        if (response.timestamp > 0L) {
                            chatGroup.id = response.timestamp;
                        }
                        chatGroup.cover = new ImageInfo(response.detail);
                        Object description = response.description;
                        String name;
                        // description may hold a String or a d; a String is used directly.
                        if (description instanceof String) {
                            name = (String) description;
                        } else {
                            // decode the raw bytes and keep the text once it is known to be valid
                            d bytes = (d) description;
                            // Otherwise e() supplies the name, and when f() is true that name is
                            // written back so the next read takes the String branch.
                            name = bytes.e();
                            if (bytes.f()) {
                                response.description = name;
                            }
                        }
                        chatGroup.name = name;
                        chatGroup.memberCount = response.priority;
                        chatGroup.maxMembers = response.status;
                        // Bit 64 of bitField0, a uid and a positive uid value are all needed
                        // before category is stored as the relation value.
                        if ((response.bitField0 & 64) == 64 && accountStorage.hasUid()) {
                            long uid = accountStorage.getUid();
                            if (uid > 0L) {
                                LizhiCore.getAccountStorage().snsRelationStorage.addRelation(uid, this.snsId, response.category);
                            }
                        }
                        chatGroup.createTime = response.amount;
                        // Saved with false as the second argument only after every field above is
                        // set.
                        LizhiCore.getAccountStorage().snsStore.save(chatGroup, false);
                        break;
                    case 3:
                        // Code 3 stores relation value 8 only when getUid returns a positive id,
                        // e.g. uid 0 writes nothing; no group data is saved.
                        long uid2 = accountStorage.getUid();
                        if (uid2 > 0L) {
                            LizhiCore.getAccountStorage().snsRelationStorage.addRelation(uid2, this.snsId, 8);
                            break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Reached on every path, including errors and unknown codes.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
