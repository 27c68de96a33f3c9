/*
 * Reports the signed-in user's profile to the page as a JSON object whose values are all strings.
 * When no session exists, it sends an empty object.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionUserFunction extends BridgeFunction
{
    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        
        if (LizhiCore.getAccountStorage().session.hasSession()) {
            /* 获取用户信息 */
            final UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(
                    LizhiCore.getAccountStorage().session.getSessionUid());
            
            JSONObject jsonOutput = new JSONObject();
            
            // String.valueOf turns numbers into text and null into "null". For example, an age of
            // 0 becomes "0" and a missing signature becomes "null".
            jsonOutput.put("id", String.valueOf(userInfo.id));
            jsonOutput.put("name", String.valueOf(userInfo.name));
            jsonOutput.put("gender", String.valueOf(userInfo.gender));
            jsonOutput.put("birthday", String.valueOf(userInfo.birthTime));
            jsonOutput.put("age", String.valueOf(userInfo.age));
            jsonOutput.put("constellation", String.valueOf(userInfo.country));
            jsonOutput.put("country", String.valueOf(userInfo.country));
            jsonOutput.put("province", String.valueOf(userInfo.province));
            jsonOutput.put("city", String.valueOf(userInfo.city));
            jsonOutput.put("signature", String.valueOf(userInfo.signature));
            
            sendResult(NBSJSONObjectInstrumentation.toString(jsonOutput));
        }
        else {
            sendResult("{}");
        }
    }
}
