/*
 * Reports a share of a target (op 144) with the platform, share type and URL. On response it only
 * logs whether the returned status was 0. doScene fills the task's request, and onResult reads the
 * header from the task's response.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.RadioInfoUpdateRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCarrot;
import com.dorvinia.lizhifm.network.task.ProtocolTask144;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ShareReportScene extends NetworkScene implements AuthCallback {
    public long targetId;
    public String platform;
    public int shareType;
    public String shareUrl;
    public String extra;
    public ProtocolTask144 request = new ProtocolTask144();

    public ShareReportScene(long targetId, String platform, int shareType, String shareUrl) {
        this.targetId = targetId;
        this.platform = platform;
        this.shareType = shareType;
        this.shareUrl = shareUrl;
        // extra starts as null and is sent as the request's description. Because the field is
        // public, it can be assigned before doScene runs.
        this.extra = null;
    }

    @Override
    public final int doScene() {
        RadioInfoUpdateRequest shareRequest = (RadioInfoUpdateRequest) this.request.getRequest();
        shareRequest.id = this.targetId;
        // The request's field names do not match the scene's: platform goes into name, shareType
        // into gender, shareUrl into avatar and extra into description.
        shareRequest.name = this.platform;
        shareRequest.gender = this.shareType;
        shareRequest.avatar = this.shareUrl;
        shareRequest.description = this.extra;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int cmdId, int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            Messages.Header2 header2 = ((ResponseReaderCarrot) this.request.getResponse()).response;
            // version is read as the status only when bit 1 of bitField0 is set: 0 logs success
            // and any other value logs failure. On every path the method simply returns
            // afterwards.
            if (header2 != null && (header2.bitField0 & 1) == 1) {
                switch (header2.version) {
                    case 0:
                        Logger.debug("share report success!");
                        return;
                    default:
                        Logger.debug("share report false!");
                        return;
                }
            }
        }
    }

    @Override
    public final int getOp() {
        return 144;
    }
}
