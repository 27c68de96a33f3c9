/*
 * Opens a special page for the specialId and groupType sent by the page. The title is optional and
 * defaults to an empty string.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.FMSpecialActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialScanFunction extends BridgeFunction
{
    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        
        // Both values arrive as strings and are parsed before the null check on activity. A bad
        // number therefore throws before any failed reply can be sent.
        long specialId = Long.parseLong(jsonInput.getString("specialId"));
        int groupType = Integer.parseInt(jsonInput.getString("groupType"));
        
        String specialTitle = "";
        
        if (jsonInput.has("title")) {
            specialTitle = jsonInput.getString("title");
        }
        
        if (activity != null) {
            activity.startActivity(FMSpecialActivity.createIntent(activity, specialId, 4, specialTitle, groupType));
            sendResult("{\"status\":\"success\"}");
        }
        else {
            sendResult("{\"status\":\"failed\"}");
        }
    }
}
