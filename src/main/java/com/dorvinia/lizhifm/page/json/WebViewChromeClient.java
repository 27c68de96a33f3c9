/*
 * Chrome client for the in-app browser that logs console output, prompts and progress, and updates
 * the page UI from load progress and the page title. It shares state with JsWebViewClient through
 * the activity: receivedError decides whether the failure layout may be hidden, isInjectJs whether
 * bridge events are triggered at full progress, and inputEnabled is set again once progress
 * reaches 100.
 */
package com.dorvinia.lizhifm.page.json;

import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

final class WebViewChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Logger.error("JSBridge onConsoleMessage %s, %s", Integer.valueOf(consoleMessage.lineNumber()), consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        Logger.error("JSBridge onJsPrompt message = %s", str2);
        return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        Logger.debug("onProgressChanged : newProgress = %s", Integer.valueOf(i));
        Logger.error("JSBridge onProgressChanged url = %s, progress = %s", webView.getUrl(), Integer.valueOf(i));
        // Past 50 percent the failure layout is hidden, but only if no error was reported since
        // the page started; e.g. progress 60 after onReceivedError leaves it shown.
        if (!this.activity.receivedError && i > 50 && this.activity.loadFailLayout.getVisibility() == View.VISIBLE) {
            this.activity.loadFailLayout.setVisibility(View.GONE);
        }
        // Below API 19 the bridge events are triggered here once loading completes
        if (i == 100 && this.activity.isInjectJs && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.activity.webView.evaluateJs("javascript:LizhiJSBridge._triggerEvents()", null);
        }
        if (i >= 100) {
            this.activity.inputEnabled = true;
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        // The share button appears only when the URL was marked shareable.
        if (this.activity.urlShareable) {
            activity.header.setRightBtn1Shown(true);
        }
        // A title set by the activity wins; the page title is used only when the activity has none
        // and the page supplies a non-empty one.
        if (FormatUtils.isEmptyString(activity.title) && !FormatUtils.isEmptyString(str)) {
            activity.header.setTitle(str);
        }
    }
}
