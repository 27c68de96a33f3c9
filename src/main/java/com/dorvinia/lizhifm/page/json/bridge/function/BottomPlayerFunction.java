/*
 * Shows or hides the activity's bottom player from the page's isShow flag, then replies with a
 * success or failed status.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomPlayerFunction extends BridgeFunction
{
    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException {

        if(activity!=null){
            try {
                // Only "true" in any case counts as true, so "yes" or "1" hide the player. A
                // missing isShow key throws JSONException, which the catch below turns into a
                // failed reply.
                boolean isShow = Boolean.valueOf(jsonInput.getString("isShow"));
                if(isShow){
                    Logger.debug("ShowOrHideBottomPlayerFunction showBottomPlayerView");
                    activity.showPlayer();
                }else{
                    Logger.debug("ShowOrHideBottomPlayerFunction hideBottomPlayerView");
                    activity.hidePlayer();
                }
                sendResult("{\"status\":\"success\"}");
            } catch (Exception e) {
                Logger.error(e);
                sendResult("{\"status\":\"failed\"}");
            }
        }else{
            sendResult("{\"status\":\"failed\"}");
        }
    }
}
