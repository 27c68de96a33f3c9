/*
 * Opens the full comment list for a program id sent by the page, after recording an analytics
 * event.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.GeneralCommentsActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreCommentsFunction extends BridgeFunction
{
    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        Analytics.onEvent(activity, "EVENT_TOPIC_COMMENT_MORE");
        // The id arrives as a string, and a non-numeric value throws NumberFormatException, which
        // is not caught here. A zero or negative id gets a failed reply, and no screen opens.
        long programId = Long.parseLong(jsonInput.getString("programId"));
        Logger.debug("GotoMoreCommentsFunction programId=%s", programId);
        if (programId > 0) {
            activity.startActivity(GeneralCommentsActivity.newIntent(activity, programId, true, true, false));
            sendResult("{\"status\":\"success\"}");
        }
        else {
            sendResult("{\"status\":\"failed\"}");
        }
    }
}
