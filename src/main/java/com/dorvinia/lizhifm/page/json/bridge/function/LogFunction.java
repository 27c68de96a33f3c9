/*
 * Writes the page's msg text to the debug log and echoes the whole input object back as the
 * result. A missing msg throws JSONException to the dispatcher.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class LogFunction extends BridgeFunction
{
    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        
        Logger.debug("javascript_log: %s", jsonInput.getString("msg"));
        
        sendResult(NBSJSONObjectInstrumentation.toString(jsonInput));
    }
}
