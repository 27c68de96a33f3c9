/*
 * Opens the web view screen on a local page, takes the WebViewClient that Robolectric recorded for
 * it, and hands that client a bridge URL carrying a Base64 batch of calls, as the page's script
 * would. The reply is read back as the last JavaScript the app evaluated in the view. Both fields
 * are filled by openPage before each test, and callFromPage needs both.
 */
package com.dorvinia.lizhifm.page.json.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.webkit.WebViewClient;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.views.LZWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * The JS bridge's error path: a call that names no bridge function, or a message that is no call, gets no
 * reply (a call answered end to end, from the page's own script: activities/FromTheMainScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class JsBridgeDispatcherTest extends InTheApp {

    private LZWebView webView;
    private WebViewClient client;

    @Before
    public void openPage() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/page", "Page")).setup().get();
        // Runs the work the activity posted while it was set up, so the view and its client are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        webView = (LZWebView) activity.findViewById(R.id.webview_content);
        // Calling this client directly is how the test delivers a URL as if the page had navigated
        // to it.
        client = shadowOf(webView).getWebViewClient();
    }

    private String lastJs() {
        return ((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript();
    }

    private boolean callFromPage(String calls) {
        // NO_WRAP keeps the encoded batch on one line, so no line break ends up inside the URL.
        String payload = Base64.encodeToString(calls.getBytes(), Base64.NO_WRAP);
        // The result tells whether the client took the URL itself; true means the web view does
        // not load it.
        return client.shouldOverrideUrlLoading(webView, "lizhi://private/setresult/SCENE_FETCHQUEUE&" + payload);
    }

    @Test
    public void anUnknownFunctionOrAnotherMessageTypeGetsNoReply() {
        // The first entry names no function; the second names a real one but is of type "event",
        // not "call". So neither cb_1 nor cb_2 may be answered.
        assertTrue(callFromPage("[{\"__msg_type\":\"call\",\"func\":\"noSuchFunction\",\"params\":{},\"__callback_id\":\"cb_1\"},"
                + "{\"__msg_type\":\"event\",\"func\":\"getAppInfo\",\"params\":{},\"__callback_id\":\"cb_2\"}]"));
        // the page is only told to go on with its queue
        assertEquals("javascript:LizhiJSBridge._continueSetResult()", lastJs());
    }
}
