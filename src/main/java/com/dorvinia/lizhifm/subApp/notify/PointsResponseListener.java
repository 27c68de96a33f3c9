/*
 * Reads the current points and the is_new flag from a points response, and publishes them to
 * SettingsPrefs and LizhiCore's static fields.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import org.json.JSONException;
import org.json.JSONObject;

final class PointsResponseListener implements Response.Listener<JSONObject> {

    @Override
    public final void onResponse(JSONObject jsonData) {
        try {
            int currPoint = jsonData.getInt("points");
            // Both keys are read before any write, so a missing key logs the error and leaves all
            // three stores unchanged. Any is_new above 0 counts as new.
            int flag = jsonData.getInt("is_new");
            boolean isNew = (flag > 0);
            SettingsPrefs.setSubCurrentPoint(currPoint);
            LizhiCore.sState = currPoint;
            LizhiCore.sFlag = isNew;
            Logger.debug("yks current point is %s", Integer.valueOf(currPoint));
        } catch (JSONException e) {
            Logger.error(e);
        }
    }

}
