/*
 * Handles the recommended list reply: it logs the reply, caches it through SubAppsRepository and
 * notifies the optional callback. A reply without "reclist" is neither cached nor reported, so the
 * old cache stays.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONObject;

/**
 * 推荐应用列表的返回：带reclist时写入缓存并回调.
 */
final class SubAppsResponseListener implements Response.Listener<JSONObject> {

    final SubAppsRepository.SubAppsCallback callback;

    SubAppsResponseListener(SubAppsRepository.SubAppsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        Logger.debug("YKS requestSubApps " + jsonObject.toString());
        if (jsonObject.has("reclist")) {
            SubAppsRepository.saveSubApps(jsonObject);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }
}
