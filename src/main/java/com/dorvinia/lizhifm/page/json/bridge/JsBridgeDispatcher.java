/*
 * Decodes bridge messages that the page sends as lizhi: URLs and calls back into the page's
 * LizhiJSBridge object. The URL authority picks the action: dispatch_message asks the page to
 * fetch its queue, and private/setresult carries data back. That data is Base64-decoded and, for
 * the fetch-queue scene, parsed as JSON so that each call message can be forwarded to
 * JsBridge.dispatch.
 */
package com.dorvinia.lizhifm.page.json.bridge;

import android.util.Base64;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.page.json.bridge.function.JsBridge;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.LZWebView;

import java.net.URI;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridgeDispatcher {

    /**
     * These map a URL authority to an action index and a scene name to a scene id; both are filled
     * once in the static block and only read afterwards.
     */
    private static final HashMap<String, Integer> ACTIONS = new HashMap<>();
    private static final HashMap<String, Integer> SCENE_IDS = new HashMap<>();

    static {
        ACTIONS.put("dispatch_message", Integer.valueOf(1));
        ACTIONS.put("private", Integer.valueOf(2));
        SCENE_IDS.put("SCENE_FETCHQUEUE", Integer.valueOf(10001));
        SCENE_IDS.put("SCENE_HANDLEMSGFROMLIZHI", Integer.valueOf(10002));
    }

    public static void dispatch(BaseActivity baseActivity, LZWebView lzWebView, String str) {
        URI create = URI.create(str);
        // An authority missing from ACTIONS gives null, and the URL is ignored.
        Integer num = ACTIONS.get(create.getAuthority());
        Logger.error("JSBridge url = %s, index = %s", str, num);
        if (num != null) {
            switch (num.intValue()) {
                case 1:
                    // Asks the page to fetch its queued messages; the data that comes back is
                    // handled in the private/setresult branch.
                    lzWebView.evaluateJs("javascript:LizhiJSBridge._fetchQueue()", null);
                    return;
                case 2:
                    String path = create.getPath();
                    if (path != null && path.startsWith("/setresult/")) {
                        Logger.error("JSBridge call _continueSetResult ");
                        // _continueSetResult is called before the payload is checked, so it runs
                        // even when the scene is unknown or the split fails.
                        lzWebView.evaluateJs("javascript:LizhiJSBridge._continueSetResult()", null);
                        // Path after "/setresult/" is "<scene>&<base64 payload>"
                        String[] split = path.substring(11).split("&");
                        // Exactly one & is required; e.g. /setresult/SCENE_FETCHQUEUE&<data> gives
                        // the scene SCENE_FETCHQUEUE and the data, because 11 is the length of
                        // /setresult/.
                        if (split.length == 2 && SCENE_IDS.containsKey(split[0])) {
                            switch (SCENE_IDS.get(split[0]).intValue()) {
                                case 10001:
                                    // Flag 0 selects the default Base64 alphabet, which has no &,
                                    // so an encoded payload cannot break the split.
                                    handleCallMessages(baseActivity, lzWebView, new String(Base64.decode(split[1], 0)));
                                    return;
                                case 10002:
                                    new String(Base64.decode(split[1], 0));
                                    return;
                                default:
                                    return;
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Expects a JSON array whose entries are JSON object texts; only entries whose __msg_type is
     * call are forwarded, in array order.
     */
    private static void handleCallMessages(BaseActivity baseActivity, LZWebView lzWebView, String str) {
        int i = 0;
        try {
            JSONArray init = NBSJSONArrayInstrumentation.init(str);
            int length = init.length();
            while (i < length) {
                JSONObject init2 = NBSJSONObjectInstrumentation.init(init.getString(i));
                if ("call".equals(init2.getString("__msg_type"))) {
                    JsBridge.dispatch(baseActivity, lzWebView, init2);
                }
                i++;
            }
        } catch (JSONException e) {
            Logger.exception(e);
        }
    }
}
