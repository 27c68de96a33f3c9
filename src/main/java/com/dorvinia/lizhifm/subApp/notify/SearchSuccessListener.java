/*
 * Wraps a successful type 1 search response as HttpResult(200, the JSON text) for
 * SearchResultCallback; a null callback drops it.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;

import org.json.JSONObject;

final class SearchSuccessListener implements Response.Listener<JSONObject> {

    final ResultCallback callback;

    SearchSuccessListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        if (callback != null) {
            callback.onResult(new HttpResult(200, jsonObject.toString()));
        }
    }
}
