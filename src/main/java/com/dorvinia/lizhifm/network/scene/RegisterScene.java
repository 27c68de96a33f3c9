/*
 * Registers an account with command 0 and stores the new identity and credentials locally when the
 * reply type is 0. The constructor copies all inputs and logs them with the password, SMS code and
 * token masked, and doScene maps them onto an ITRegisterRequest and dispatches it. onResult sets
 * the uid, saves the mail, stores a password form chosen by platform, installs a session when one
 * is present, and records the extra data and the platform. It then queues follow-up work on the
 * main handler before notifying the callback.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.Context;
import android.content.SharedPreferences;

import com.d.a.d;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ITRegisterRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBanner;
import com.dorvinia.lizhifm.network.task.ProtocolTask0;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class RegisterScene extends NetworkScene implements AuthCallback {
    public String mail;
    public String password;
    public String name;
    public d signature;
    public int sourceType;
    public int network;
    public ShareAccount shareInfo;
    public String smsCode;
    public String token;
    public ProtocolTask0 task;

    public RegisterScene(String mail, String password, String name, d signature, int sourceType, int network, ShareAccount shareInfo, String smsCode, String token) {
        task = new ProtocolTask0();
        this.mail = mail;
        this.password = password;
        this.name = name;
        this.signature = signature;
        this.sourceType = sourceType;
        this.network = network;
        this.shareInfo = shareInfo;
        this.smsCode = smsCode;
        this.token = token;
        // The three credential arguments are replaced by fixed masks, so their values do not reach
        // this log line.
        Logger.debug("ITRegisterScene mail=%s,password=%s,name=%s,network=%s,smsCode=%s,token=%s", mail, "***", name, Integer.valueOf(network), "***", "***");
    }

    @Override
    public final int doScene() {
        // Field names differ between the scene and the request, and the mapping is fixed; for
        // example, mail goes to deviceName and smsCode goes to remark.
        ITRegisterRequest buf = (ITRegisterRequest) task.getRequest();
        buf.deviceName = mail;
        buf.deviceModel = password;
        buf.osVersion = name;
        buf.signature = signature;
        buf.sourceType = sourceType;
        buf.platform = network;
        buf.shareInfo = shareInfo;
        buf.remark = smsCode;
        buf.extra = token;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRegisterScene onResponse errType=%s,errCode=%s", errType, errCode);
        if (errType == 0 && packet != null) {
            MessageProto.ItemInfo res = ((ResponseReaderBanner) task.getResponse()).response;
            if (res != null && res.hasType() && res.type == 0) {
                AccountStorage storage = LizhiCore.getAccountStorage().account;
                // The reply's timestamp is used as the uid here. The same value is reused below as
                // the session expiry and as config value 16.
                storage.setUid(res.timestamp);
                storage.putValue(12, mail);
                // The platform is read back from the request stored in the packet, not from this
                // scene's network field.
                int platform = ((ITRegisterRequest) packet.getRequest()).platform;
                try {
                    SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
                    // Platform 0 or below, or platform 19, saves the mail as last_login_mail and
                    // stores an MD5 of the password. Any other platform stores the password as
                    // given; for example, platform 19 hashes it and platform 3 does not.
                    if (platform <= 0 || platform == 19) {
                        prefs.edit().putString("last_login_mail", mail).commit();
                        storage.putValue(11, Md5Utils.md5(password));
                    } else {
                        storage.putValue(11, password);
                    }
                } catch (Exception e) {
                    Logger.exception(e);
                }
                // Bit 4 means a title is present. The title becomes both stored value 14 and the
                // connection's session.
                if ((res.bitField0 & 4) == 4) {
                    storage.putValue(14, res.getTitle());
                    LizhiCore.getNetSceneQueue().connection.getSessionInfo().setSession(res.getTitle());
                    LizhiCore.getNetSceneQueue().connection.getSessionInfo().setExpiry(res.timestamp);
                }
                // Bit 8 means extra bytes are present; they are stored as a hex string under key
                // 15.
                if ((res.bitField0 & 8) == 8) {
                    storage.putValue(15, Md5Utils.toHex(res.extra.toByteArray()));
                }
                // Only positive platforms are recorded under key 22.
                if (platform > 0) {
                    storage.putValue(22, Integer.valueOf(platform));
                }
                LizhiCore.getConfig().putValue(16, Long.valueOf(res.timestamp));
            }
            // This is posted whenever errType is 0 and a packet exists, even when the reply type
            // is not 0, so the draft list is queued after any such response.
            LizhiApplicationDelegate.mainHandler.post(new RegisterDoneRunnable(this));
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 0;
    }
}
