/*
 * Base for the bridge operations. A caller sets a ResultCallback and then calls handle. Subclasses
 * pass their JSON reply text to sendResult, which forwards it to that callback.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BridgeFunction
{
    protected ResultCallback callback;

    public final BridgeFunction setCallback(ResultCallback callback) {
        this.callback = callback;
        
        return this;
    }

    public abstract void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException;

    protected final void sendResult(String jsonOutput) {
        Logger.error("JSBridge handleFromLizhi ret = %s", jsonOutput);
        
        // When no callback was set, the result is only logged and then dropped.
        if (callback != null) {
            callback.onResult(jsonOutput);
        }
    }

    public interface ResultCallback {
        void onResult(String jsonOutput);
    }
}
