/*
 * Sends three strings as name, title and description (op 98). When the server answers with value
 * 0, it updates the logged-in account's stored values. The three constructor arguments map in
 * order to name, title and description in doScene, and onResult always ends with callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.NameTitleDescRequest;
import com.dorvinia.lizhifm.network.response.TextRequestResponse;
import com.dorvinia.lizhifm.network.task.Scene98;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class TextRequestScene extends NetworkScene implements AuthCallback {

    public Scene98 request = new Scene98();
    public String firstValue;
    public String secondValue;
    public String thirdValue;


    public TextRequestScene(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final int doScene() {
        NameTitleDescRequest req = (NameTitleDescRequest) this.request.getRequest();
        req.name = this.firstValue;
        req.title = this.secondValue;
        req.description = this.thirdValue;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket reqResp) {
        if (errType == 0 && reqResp != null) {
            MessageProto2.PBResponseTextRequest response = ((TextRequestResponse) reqResp.getResponse()).response;
            // Local state changes only on value 0 and only while logged in. Key 22 is set to 19
            // and key 12 to firstValue, the same string sent as name; a logged-out success leaves
            // storage as is.
            if (response != null && response.value == 0) {
                AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
                if (accountStorage.isLogin()) {
                    accountStorage.setValue(22, 19);
                    accountStorage.setValue(12, firstValue);
                }
            }
        }

        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 98;
    }
}
