/*
 * With no session, opens the login screen for result and replies success. With a user already
 * signed in, it replies failed and opens nothing. The reply is sent as soon as the screen starts,
 * not when login finishes.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFunction extends BridgeFunction
{
    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        
        if (!LizhiCore.getAccountStorage().session.hasSession()) {
            activity.startActivityForResult(LoginActivity.createIntent(activity),
                    4098);
                    
            sendResult("{\"status\":\"success\"}");
        }
        else {
            sendResult("{\"status\":\"failed\"}");
        }
    }
}
