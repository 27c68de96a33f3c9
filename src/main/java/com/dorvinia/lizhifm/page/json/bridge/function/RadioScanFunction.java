/*
 * Opens a radio's info page for the radioId sent by the page. A radio already in local storage
 * opens at once. Otherwise the activity is kept, this object listens for the end of a group-info
 * request, and onSceneEnd opens the page if storage now holds the radio and the activity is still
 * alive. A success or failed status is reported in every case.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RadioScanFunction extends BridgeFunction implements NetworkListener2
{
    /**
     * Set only on the network path, so that onSceneEnd can open the page once the request ends.
     */
    private BaseActivity activity;
    
    private GroupInfoScene request;
    
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        
        if (scene != null && scene == request) {
            // Removing the listener makes this run once per call. The listener id must match the
            // one registered in handle.
            LizhiCore.getNetSceneQueue().removeNetSceneEndListener(54, this);

            // The radio id is read back from the sent request instead of being kept in a field.
            long radioId = ((FmPageRequest) request.packet.getRequest()).id;
            
            if (LizhiCore.getAccountStorage().radioStorage.getRadio(radioId) != null) {
                // The activity may have finished while the request was pending. In that case no
                // screen is started and failed is reported.
                if (activity != null && !activity.isFinishing()) {
                    activity.startActivity(FMInfoActivity.createIntent(activity, radioId));
                    sendResult("{\"status\":\"success\"}");
                }
                else {
                    Logger.error("the mActivity is null when goto FMInfoActivity.");
                    sendResult("{\"status\":\"failed\"}");
                }
            }
            else {
                sendResult("{\"status\":\"failed\"}");
            }
        }
    }

    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        
        long radioId = Long.parseLong(jsonInput.getString("radioId"));
        
        if (LizhiCore.getAccountStorage().radioStorage.getRadio(radioId) != null) {
            activity.startActivity(FMInfoActivity.createIntent(activity, radioId));
            
            sendResult("{\"status\":\"success\"}");
        }
        else {
            this.activity = activity;
            LizhiCore.getNetSceneQueue().addNetSceneEndListener(54, this);
            request = new GroupInfoScene(radioId, "");
            LizhiCore.getNetSceneQueue().send(request);
        }
    }
}
