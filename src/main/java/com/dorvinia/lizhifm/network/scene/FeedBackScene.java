/*
 * Sends feedback text, a contact string, an attachment and a device description as op 8, logs the
 * result at error level and notifies the callback. The request fields have other names than the
 * scene's: content goes into name, contact into avatar, image into payload and deviceInfo into
 * content.
 */
package com.dorvinia.lizhifm.network.scene;

import android.os.Build;

import com.d.a.d;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.NamedContentRequest;
import com.dorvinia.lizhifm.network.task.CmdTask8;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class FeedBackScene extends NetworkScene implements AuthCallback {
    public String content;
    public String contact;
    public d image;
    public String deviceInfo;
    public CmdTask8 request = new CmdTask8();

    public FeedBackScene(String content, String contact, d image) {
        this.content = content;
        this.contact = contact;
        this.image = image;
        // Captured once at construction as Build.MANUFACTURER and Build.MODEL joined by a single
        // space.
        deviceInfo = Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public final int doScene() {
        ((NamedContentRequest) this.request.getRequest()).name = this.content;
        ((NamedContentRequest) this.request.getRequest()).avatar = this.contact;
        ((NamedContentRequest) this.request.getRequest()).payload = this.image;
        ((NamedContentRequest) this.request.getRequest()).content = this.deviceInfo;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 8;
    }

    @Override
    public final void onResult(int type, int resultType, int resultCode,
                         String resultMsg, NetPacket response) {
        // Logged at error level for every result, successful or not, before the callback runs.
        Logger.error("ITFeedBackScene onResponse errType=%s,errCode=%s ,errMsg=%s", resultType, resultCode, resultMsg);
        callback.onSceneEnd(resultType, resultCode, resultMsg, this);
    }

}
