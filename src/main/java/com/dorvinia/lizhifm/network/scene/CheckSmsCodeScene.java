/*
 * Sends a phone number and SMS code for checking and, when the server answers without error,
 * stores the phone number on the logged-in account. The constructor fixes getToken to true.
 * doScene copies the three fields into the request's title, content and isPrivate slots before
 * dispatch, and onResult always ends by calling callback.onSceneEnd.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TitleContentPrivateRequest;
import com.dorvinia.lizhifm.network.response.CheckSmsCodeResponse;
import com.dorvinia.lizhifm.network.task.Scene28;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class CheckSmsCodeScene extends NetworkScene implements AuthCallback {

    public Scene28 request = new Scene28();
    public String phoneNumber;
    public String smsCode;
    public boolean getToken;

    public CheckSmsCodeScene(String phoneNumber, String smsCode) {
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
        // getToken is always true after this constructor; only assigning the public field
        // afterwards changes what doScene sends.
        this.getToken = true;
        Logger.debug("ITRequestCheckSMSCodeScene phoneNumber=%s,smscode=%s,getToken=%s", phoneNumber, smsCode, Boolean.valueOf(true));
    }

    @Override
    public final int doScene() {
        TitleContentPrivateRequest titleContentPrivateRequest = (TitleContentPrivateRequest) this.request.getRequest();
        titleContentPrivateRequest.title = this.phoneNumber;
        titleContentPrivateRequest.content = this.smsCode;
        titleContentPrivateRequest.isPrivate = this.getToken;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 28;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        // Only error type 0 counts here, and the decoded response must be non-null; any other case
        // skips the save but still reports below.
        if (errType == 0 && packet != null && ((CheckSmsCodeResponse) packet.getResponse()).response != null) {
            AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
            if (accountStorage.hasUid()) {
                // Key 48 of account storage receives the phone number, and only when a uid exists.
                accountStorage.putString(48, this.phoneNumber);
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
