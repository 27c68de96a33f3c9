/*
 * Share button handler that records an analytics event for sharing from the in-app browser, then
 * opens the share panel with a URL provider bound to the activity.
 */
package com.dorvinia.lizhifm.page.json;

import android.view.View;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager2;

import org.json.JSONObject;

final class ShareClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    ShareClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity webViewActivity = activity;
        // A positive targetId is sent as a JSON object such as {"id":42}; a zero or negative id
        // sends a fixed string instead.
        if (webViewActivity.targetId > 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("id", webViewActivity.targetId);
            } catch (Exception e) {
                Logger.exception(e);
            }
            Analytics.onEvent(webViewActivity, "EVENT_INTERNAL_BROWSER_SHARE", !(jSONObject instanceof JSONObject) ? jSONObject.toString() : NBSJSONObjectInstrumentation.toString(jSONObject));
        } else {
            Analytics.onEvent(webViewActivity, "EVENT_INTERNAL_BROWSER_SHARE", "targitId");
        }
        // The panel opens in both branches, after the event has been recorded.
        ShareManager2.getManager().showPanel(webViewActivity, webViewActivity.new ShareUrlProvider());
    }
}
