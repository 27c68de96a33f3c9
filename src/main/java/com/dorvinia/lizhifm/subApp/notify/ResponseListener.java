/*
 * Wraps a successful Volley JSON response as HttpResult(200, its text) for the stored
 * ResultCallback; with no callback the response is dropped.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ResponseListener implements Response.Listener<JSONObject> {

    final ResultCallback callback;

    public ResponseListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        if (callback != null) {
            callback.onResult(new HttpResult(200, jsonObject.toString()));
        }
    }
}
