/*
 * Requests the app configuration (op 17) with a package name, config id and timestamp. On a good
 * reply it builds an AppConfig from the response's optional fields, saves it, adjusts the
 * auto-play settings and installs it through LizhiCore. The constructor only stores the three
 * values, and doScene copies them into the request and dispatches with this scene as the result
 * handler. onResult always ends by reporting to callback, whether or not the reply was applied.
 */
package com.dorvinia.lizhifm.network.scene;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.NameIdCountRequest;
import com.dorvinia.lizhifm.network.response.AppConfigResponse;
import com.dorvinia.lizhifm.network.task.Scene17;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.startup.AppConfig;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppConfigScene extends NetworkScene implements AuthCallback {
    public Scene17 request = new Scene17();
    public String pkg;
    public long configId;
    public int timestamp;

    public AppConfigScene(String pkg, long configId, int timestamp) {
        this.pkg = pkg;
        this.configId = configId;
        this.timestamp = timestamp;
        Logger.debug("ITRequestAppConfigScene pkg=%s,configId=%s,timpStamp=%s",
                pkg, Long.valueOf(configId), Integer.valueOf(timestamp));

    }

    @Override
    public final int doScene() {
        // The request object comes from Scene17 and is cast to NameIdCountRequest; the timestamp
        // travels in its count field.
        NameIdCountRequest req = (NameIdCountRequest) this.request.getRequest();
        req.name = this.pkg;
        req.id = this.configId;
        req.count = this.timestamp;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket reqResp) {
        final MessageProto.PBResponseAppConfig response;
        Logger.error("ITRequestAppConfigScene onResponse errType=%s,errCode=%s", errType, errCode);
        // The config is applied only when four things hold: the transport reported no error, a
        // packet came back, it carries a parsed response, and that response's type is 0. Any other
        // outcome skips straight to the callback.
        if (errType == 0 && reqResp != null && (response = ((AppConfigResponse) reqResp.getResponse()).response) != null && 0 == response.type) {
            AppConfig appConfig = new AppConfig();
            // Each optional field is copied only when its presence bit is set, so an absent field
            // keeps AppConfig's default. The response timestamp fills configId and its status
            // fills timeStamp.
            if ((response.bitField & 2) == 2) {
                appConfig.configId = response.timestamp;
            }
            if ((response.bitField & 4) == 4) {
                appConfig.timeStamp = response.status;
            }
            Logger.debug("AppConfig has flag=%s", Boolean.valueOf(response.hasDuration()));
            if (response.hasDuration()) {
                Logger.debug("AppConfig  origin flag=%s", Long.valueOf(response.duration));
                appConfig.flag = response.duration;
                Logger.debug("AppConfig  flag=%s", Long.valueOf(appConfig.flag));
            }
            if ((response.bitField & 64) == 64) {
                String extendJson;
                // dataBytes may already hold a String, which is used as is; otherwise it is
                // converted through the other object's own methods.
                Object extendJsonTemp = response.dataBytes;
                if (extendJsonTemp instanceof String) {
                    extendJson = (String) extendJsonTemp;
                } else {
                    extendJson = ((com.d.a.d) extendJsonTemp).e();
                    if (((com.d.a.d) extendJsonTemp).f()) {
                        // cache the decoded string in place of the raw bytes
                        response.dataBytes = extendJson;
                    }
                }
                Logger.debug("AppConfig extendJson=%s", extendJson);
                // A malformed JSON payload is logged and only imageSizeSection is lost; the config
                // is still saved and installed below.
                try {
                    if (!FormatUtils.isNullOrEmpty(extendJson)) {
                        JSONObject jsonObject = NBSJSONObjectInstrumentation.init(extendJson);
                        if (jsonObject.has("imageSizeSection")) {
                            appConfig.imageSizeSection = jsonObject.getInt("imageSizeSection");
                        }
                    }
                } catch (JSONException e) {
                    Logger.error(e);
                }

            }
            appConfig.saveConfig();
            // The server value is written to the auto-play switch only while the switch is off, so
            // an enabled switch stays on. For example, a reply with auto-play false leaves a
            // user's true setting untouched.
            if (!SettingsPrefs.isSwitchAutoPlay()) {
                SettingsPrefs.setAutoPlaySwitch(appConfig.isAutoPlay());
            }
            SettingsPrefs.setToastAutoPlayTimes(0);
            LizhiCore.setAppConfig(appConfig);
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 17;
    }

}
