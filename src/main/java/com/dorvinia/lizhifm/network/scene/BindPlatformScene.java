/*
 * Binds a share account (op 147) by sending a platform type and a ShareAccount in a ShareRequest.
 * The reply is not parsed: onResult only logs the error values and the packet and forwards them to
 * callback, so callers must judge success from errType and errCode.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ShareRequest;
import com.dorvinia.lizhifm.network.task.Scene147;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareAccount;

public final class BindPlatformScene extends NetworkScene implements AuthCallback {

    /**
     * type and share are fixed at construction, so a second doScene resends the same values.
     */
    private int type;
    private ShareAccount share;
    public Scene147 request = new Scene147();

    public BindPlatformScene(int type, ShareAccount share) {
        this.type = type;
        this.share = share;
    }

    @Override
    public final int doScene() {
        ShareRequest req = (ShareRequest) this.request.getRequest();
        req.type = this.type;
        req.share = this.share;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket reqResp) {
        Logger.info("ITRequestBindPlatformScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s",
                errType, errCode, errMsg, reqResp);
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 147;
    }

}
