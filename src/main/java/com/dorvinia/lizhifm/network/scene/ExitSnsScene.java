/*
 * Leaves an sns group on the server and updates local relation and feed storage to match the
 * returned code. doScene sets the sns id on the request; onResult accepts error types 0 and 4,
 * then branches on response.code before always reporting to callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SnsRequest;
import com.dorvinia.lizhifm.network.response.ExitSnsResponse;
import com.dorvinia.lizhifm.network.task.Scene219;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class ExitSnsScene extends NetworkScene implements AuthCallback {

    public Scene219 request = new Scene219();
    public long snsId;

    public ExitSnsScene(long snsId) {
        this.snsId = snsId;
    }

    @Override
    public final int doScene() {
        ((SnsRequest) this.request.getRequest()).snsId = this.snsId;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 219;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestExitSNSScene errType=%s,errCode=%s,errMsg=%s", errType, errCode, errMsg);
        if ((errType == 0 || errType == 4) && packet != null) {
            ExtensionMessages.ResponseExitSns response = ((ExitSnsResponse) packet.getResponse()).response;
            if (response != null) {
                int code = response.code;
                AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
                switch (code) {
                    // Code 0 drops this user's relation row (only with a uid) and deletes the
                    // group's stored feeds whether or not a uid exists.
                    case 0:
                        if (accountStorage.hasUid()) {
                            LizhiCore.getAccountStorage().snsRelationStorage.removeRelation(this.snsId, accountStorage.getUid());
                        }
                        LizhiCore.getAccountStorage().feedStorage.deleteBySnsId(this.snsId);
                        break;
                    // Code 2 stores relation value 8 for this user and sns rather than removing
                    // anything; without a uid nothing is written.
                    case 2:
                        if (accountStorage.hasUid()) {
                            LizhiCore.getAccountStorage().snsRelationStorage.addRelation(accountStorage.getUid(), this.snsId, 8);
                            break;
                        }
                        break;
                    // Other codes change nothing locally.
                    default:
                        break;
                }
            }
        }
        // Reached on every path, so the caller is told even when nothing was stored.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
