/*
 * Routes calls from a web page to native handlers. dispatch reads the function name and params,
 * looks up a BridgeFunction class in a fixed table, creates a fresh instance, attaches a JsBridge
 * holding the request and web view as its callback, and runs it. When the handler reports,
 * onResult wraps the result in a callback message tagged with the request's callback id. It then
 * evaluates that message as JavaScript in the same web view.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.LZWebView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridge implements BridgeFunction.ResultCallback
{
    /**
     * Maps the page's func names to handler classes. Each class needs an accessible no-argument
     * constructor, because dispatch creates it with newInstance.
     */
    private static final HashMap<String, Class<? extends BridgeFunction>> FUNCTIONS = new HashMap<String, Class<? extends BridgeFunction>>();
    
    static {
        FUNCTIONS.put("log", LogFunction.class);
        FUNCTIONS.put("getSessionUser", SessionUserFunction.class);
        FUNCTIONS.put("playProgram", PlayProgramFunction.class);
        FUNCTIONS.put("scanUser", UserScanFunction.class);
        FUNCTIONS.put("scanRadio", RadioScanFunction.class);
        FUNCTIONS.put("shareUrl", ShareUrlFunction.class);
        FUNCTIONS.put("showOrHideBottomPlayer", BottomPlayerFunction.class);
        FUNCTIONS.put("gotoLogin", LoginFunction.class);
        FUNCTIONS.put("getAppInfo", AppInfoFunction.class);
        FUNCTIONS.put("scanSpecial", SpecialScanFunction.class);
        FUNCTIONS.put("gotoMoreComments", MoreCommentsFunction.class);
        FUNCTIONS.put("showCommentMenu", CommentMenuFunction.class);
        FUNCTIONS.put("showOrHideBottomInput", BottomInputFunction.class);
    }
    
    /**
     * The whole original request, kept so that the reply can echo its __callback_id.
     */
    private JSONObject request;
    
    private LZWebView webView;

    private JsBridge(JSONObject request, LZWebView webView) {
        this.request = request;
        this.webView = webView;
    }

    public static void dispatch(BaseActivity activity, LZWebView webView, JSONObject jsonInput) throws JSONException{
        // A missing func or params throws JSONException out to the caller. A func name that is not
        // in the table is ignored, and no reply is sent.
        String function = jsonInput.getString("func");
        JSONObject jsonParams = jsonInput.getJSONObject("params");
        
        if (FUNCTIONS.containsKey(function)) {
            try {
                // Each call gets a new instance, so handler fields such as a pending network
                // request are not shared between calls.
                FUNCTIONS.get(function).newInstance().setCallback(new JsBridge(jsonInput, webView)).handle(activity, jsonParams);
            }
            catch (InstantiationException e) {
                Logger.error(e);
            }
            catch (IllegalAccessException e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public final void onResult(String jsonOutput) {

        try {
            // A request without __callback_id gets no message back in the page.
            if (request.has("__callback_id")) {
                JSONObject response = new JSONObject();
                response.put("__msg_type", "callback");
                response.put("__callback_id", request.getString("__callback_id"));
                
                // An empty or null result is replaced by a fixed failure object with rcode -1, so
                // the page still receives a __params object.
                if (!TextUtils.isEmpty(jsonOutput)) {
                    response.put("__params", NBSJSONObjectInstrumentation.init(jsonOutput));
                }
                else {
                    // 调用失败时
                    response.put("__params", NBSJSONObjectInstrumentation.init("{\"call\":\"call method failed!\",\"rcode\":-1}"));
                }
                Logger.error("JSBridge handleFromLizhi retJson = %s", response);
                
                webView.evaluateJs("javascript:LizhiJSBridge._handleMessageFromLizhi(" + NBSJSONObjectInstrumentation.toString(response) + ")", null);
            }
        }
        catch (Exception e) {
            Logger.error(e);
        }
    }
    
}
