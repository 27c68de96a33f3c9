/*
 * Lets a web page show or hide the comment input bar and set the item a comment targets. It copies
 * isShow, type and id onto a WebViewActivity and asks it to refresh the input. Any other
 * BaseActivity still gets a success reply, and nothing on it changes.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomInputFunction extends BridgeFunction
{
    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException {

        // A null activity gets a failed reply, and the input is not read.
        if(activity!=null){
            try {

                // All three values arrive as strings. Boolean.valueOf gives true only for "true"
                // in any case, so "1" hides the input. A missing key or a non-numeric type or id
                // throws, and the catch below sends failed.
                boolean needComment = Boolean.valueOf(jsonInput.getString("isShow"));
                int type = Integer.valueOf(jsonInput.getString("type"));
                long id=Long.valueOf(jsonInput.getString("id"));
                if(activity instanceof WebViewActivity){
                    ((WebViewActivity) activity).targetId=id;
                    ((WebViewActivity) activity).targetType=type;
                    ((WebViewActivity) activity).needComment=needComment;
                    ((WebViewActivity) activity).updateCommentInput();

                }
                Logger.debug("ShowOrHideBottomInputFunction invoke id=%s,type=%s,needComment=%s",id,type,needComment);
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
