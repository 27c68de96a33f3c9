/*
 * Answers a page's request for app and device details by gathering the version name and code,
 * manufacturer plus model, OS version and device id into one JSON object, then returns its text
 * through the bridge callback.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import android.os.Build;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.proto.AppInfo;
import com.dorvinia.lizhifm.util.AppInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoFunction extends BridgeFunction
{
    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        JSONObject jsonOutput = new JSONObject();
        
        jsonOutput.put("version", AppInfoUtils.getVersionName(AppContextHolder.getContext()));
        jsonOutput.put("buildVersion", AppInfoUtils.getVersionCode(AppContextHolder.getContext()));
        // Manufacturer and model are joined with one space, so "Acme" and "X1" give "Acme X1".
        jsonOutput.put("model", Build.MANUFACTURER + " " + Build.MODEL);
        jsonOutput.put("system", AppInfo.osVersion);
        jsonOutput.put("deviceId", LizhiCore.getDeviceId());
        
        // A result is sent on every call, and no field of jsonInput is read.
        sendResult(NBSJSONObjectInstrumentation.toString(jsonOutput));
    }
}
