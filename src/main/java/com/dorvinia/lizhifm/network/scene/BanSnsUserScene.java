/*
 * Sends a ban request for an SNS user (op 213) and mirrors the result into the local SNS relation
 * storage. The constructor takes snsId first and userId second, and doScene sends them as
 * programId and snsId. onResult picks a relation update by the response's rcode and then always
 * notifies callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.MultiSourceRequest;
import com.dorvinia.lizhifm.network.response.BanSnsUserResponse;
import com.dorvinia.lizhifm.network.task.Scene213;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class BanSnsUserScene extends NetworkScene implements AuthCallback {

    public Scene213 request = new Scene213();
    public long userId;
    public long snsId;
    public long radioId;

    public BanSnsUserScene(long snsId, long userId) {
        Logger.error("ITRequestBanSNSUserScene userId=%s,snsId=%s,radioId=%s",
                userId, snsId, Long.valueOf(0));
        this.userId = userId;
        this.snsId = snsId;
        // radioId is fixed at 0 and is only logged; doScene never sends it.
        this.radioId = 0;
    }

    @Override
    public final int doScene() {
        MultiSourceRequest req = (MultiSourceRequest) this.request.getRequest();
        req.programId = this.userId;
        req.snsId = this.snsId;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket reqResp) {
        Logger.error("ITRequestBanSNSUserScene onResponse errType=%s,errCode=%s,errMsg=%s", errType, errCode, errMsg);
        if (errType == 0 && reqResp != null) {
            ExtensionMessages.PBResponseBanSnsUser response = ((BanSnsUserResponse) reqResp.getResponse()).response;
            if (response != null) {
                // Code 0 adds relation type 8 between userId and snsId. Code 2 removes the
                // relation, passing the arguments in (snsId, userId) order. Code 3 adds type 8 for
                // the logged-in account's uid instead of userId. Any other code changes nothing
                // locally.
                switch (response.rcode) {
                    case 0:
                        LizhiCore.getAccountStorage().snsUserStorage.addRelation(this.userId, this.snsId, 8);
                        break;
                    case 2:
                        LizhiCore.getAccountStorage().snsUserStorage.removeRelation(this.snsId, this.userId);
                        break;
                    case 3:
                        AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
                        LizhiCore.getAccountStorage().snsUserStorage.addRelation(accountStorage.getUid(), this.snsId, 8);
                        break;
                }
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 213;
    }
}
