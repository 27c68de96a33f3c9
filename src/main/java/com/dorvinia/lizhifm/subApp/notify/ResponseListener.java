package com.dorvinia.lizhifm.subApp.notify;

import org.json.JSONObject;

public final class ResponseListener implements com.a.a.q.b_2<JSONObject> {

    final ResultCallback callback;

    public ResponseListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(JSONObject jsonObject) {
        if (callback != null) {
            callback.onResult(new HttpResult(200, jsonObject.toString()));
        }
    }
}
