/*
 * Takes the reply to a points deduction, stores any new balance in settings and in
 * LizhiCore.sState, and then tells the caller's callback to go on.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import org.json.JSONObject;

/**
 * 扣除积分的返回：记下新的积分，再通知调用方继续.
 */
final class PointUpdateListener implements Response.Listener<JSONObject> {

    final PointManager.Callback callback;

    PointUpdateListener(PointManager.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject jsonData) {
        // Without "points" nothing is stored, but the callback still runs. optInt gives 0 when the
        // value is not a number.
        if (jsonData.has("points")) {
            int currPoint = jsonData.optInt("points");
            SettingsPrefs.setSubCurrentPoint(currPoint);
            LizhiCore.sState = currPoint;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
