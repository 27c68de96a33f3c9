/*
 * Opens a user's profile for the userId sent by the page. A user already in local storage opens at
 * once. Otherwise the activity is kept, this object listens for the end of a RadioSyncScene
 * request, and onSceneEnd opens the profile if storage now holds the user and the activity is
 * still alive.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.scene.RadioSyncScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UserScanFunction extends BridgeFunction implements NetworkListener2
{
    private BaseActivity activity;
    
    /**
     * Kept so that onSceneEnd can ignore other requests ending under the same listener id, and can
     * read the user id back.
     */
    private RadioSyncScene request;
    
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        
        if (scene != null && scene == request) {
            // Removing the listener makes this run once per call. The id must match the one
            // registered in handle.
            LizhiCore.getNetSceneQueue().removeNetSceneEndListener(80, this);
            
            long userId = request.id;
            UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(userId);

            if (userInfo != null) {
                // The activity may have finished while the request was pending. In that case
                // nothing opens and failed is reported.
                if (activity != null && !activity.isFinishing()) {
                    activity.startActivity(UserProfileActivity.newIntent(activity, userId));
                    sendResult("{\"status\":\"success\"}");
                }
                else {
                    Logger.error("the mActivity is null when goto UserProfileActivity.");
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
        
        long userId = Long.parseLong(jsonInput.getString("userId"));
        
        UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(userId);
        
        if (userInfo != null) {
            activity.startActivity(UserProfileActivity.newIntent(activity, userId));
            
            sendResult("{\"status\":\"success\"}");
        }
        else {
            this.activity = activity;
            LizhiCore.getNetSceneQueue().addNetSceneEndListener(80, this);
            request = new RadioSyncScene(userId);
            LizhiCore.getNetSceneQueue().send(request);
        }
    }
}
