/*
 * Completion callback for the bridge script injection: once evaluation returns, it ignores the
 * result and calls LizhiJSBridge._triggerEvents in the same web view.
 */
package com.dorvinia.lizhifm.page.json;

import android.webkit.ValueCallback;

final class TriggerEventsCallback implements ValueCallback {

    final JsWebViewClient client;

    TriggerEventsCallback(JsWebViewClient jsWebViewClient) {
        client = jsWebViewClient;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        client.activity.webView.evaluateJs("javascript:LizhiJSBridge._triggerEvents()", null);
    }
}
