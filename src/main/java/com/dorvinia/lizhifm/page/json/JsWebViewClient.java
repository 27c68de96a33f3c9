package com.dorvinia.lizhifm.page.json;

import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.json.bridge.JsBridgeDispatcher;
import com.dorvinia.lizhifm.page.json.view.PageJumpHandler;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.net.URI;
import java.util.Date;

final class JsWebViewClient extends WebViewClient {

    final WebViewActivity activity;

    JsWebViewClient(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Injection is skipped when the bridge is already in this page, for lizhi: bridge URLs, or
        // when there is no script to inject.
        if (!activity.isInjectJs && !"lizhi".equals(URI.create(str).getScheme()) && !FormatUtils.isEmptyString(activity.bridgeScript)) {
            activity.webView.evaluateJs(activity.bridgeScript, new TriggerEventsCallback(JsWebViewClient.this));
            activity.isInjectJs = true;
        }
        Logger.error("JSBridge onPageFinished mIsInjectJs = %s, url = %s", Boolean.valueOf(activity.isInjectJs), str);
        // Re-enables the retry button, which RetryClickListener disables while a reload runs.
        activity.inputEnabled = true;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        activity.receivedError = false;
        // lizhi: URLs are bridge messages, not new pages, so they keep the injected flag and the
        // script is not injected a second time.
        if (!"lizhi".equals(URI.create(str).getScheme())) {
            activity.isInjectJs = false;
        }
        Logger.error("JSBridge onPageStarted mIsInjectJs = %s, url = %s", Boolean.valueOf(activity.isInjectJs), str);
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        // Setting receivedError stops WebViewChromeClient from hiding the failure layout when
        // progress passes 50.
        activity.receivedError = true;
        activity.loadFailLayout.setVisibility(View.VISIBLE);
        activity.loadFailText.setVisibility(View.VISIBLE);
        activity.loadFailImg.setVisibility(View.VISIBLE);
        super.onReceivedError(webView, i, str, str2);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        Logger.error("JSBridge onReceivedHttpError url = %s, code = %s", webResourceRequest.getUrl(), Integer.valueOf(webResourceResponse.getStatusCode()));
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Logs the certificate's validity window next to the current time for diagnosis; the
        // decision below does not depend on it.
        if (sslError != null) {
            SslCertificate certificate = sslError.getCertificate();
            Date validNotBeforeDate = certificate.getValidNotBeforeDate();
            Date validNotAfterDate = certificate.getValidNotAfterDate();
            if (validNotBeforeDate != null && validNotAfterDate != null) {
                Date date = new Date();
                Logger.error("hanxue WebView onReceivedSslError before = %s,\n after = %s, \n now = %s", validNotBeforeDate, validNotAfterDate, date);
            }
        }
        // Certificate errors are never bypassed
        sslErrorHandler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        Logger.error("JSBridge shouldOverrideUrlLoading url = %s, hitType = %s", str, hitTestResult == null ? "null hitTestResult" : hitTestResult.getType() + ", " + hitTestResult.getExtra());
        try {
            // Custom app links always return true so the web view never loads them itself; the
            // result of handleJump picks a fallback.
            if (str.startsWith("lizhifm://")) {
                int result = PageJumpHandler.handleJump(activity, str);
                switch (result) {
                    case 2:
                        try {
                            activity.webView.loadUrl(str.replace("lizhifm://", "http://"));
                        } catch (Exception e) {
                            Logger.error("qmt handleSpecialParamError exception", e);
                        }
                        Logger.debug("qmt handleSpecialParamError");
                        break;
                    case 3:
                        try {
                            // Result 3 offers an app update only when config value 50 is positive;
                            // the dialog's OK action runs UpdateVersionRunnable. Otherwise the
                            // HTTP form of the link is loaded as in result 2.
                            if (LizhiCore.getConfig().getValue(50, Integer.valueOf(0)).intValue() > 0) {
                                activity.showTwoButtonDialog(activity.getResources().getString(R.string.dialog_new_version_title), activity.getResources().getString(R.string.dialog_new_version_content), activity.getResources().getString(R.string.dialog_new_version_cancel), activity.getResources().getString(R.string.dialog_new_version_ok), new UpdateVersionRunnable(this));
                            } else {
                                activity.webView.loadUrl(str.replace("lizhifm://", "http://"));
                                Logger.debug("qmt notSupportType error and current client is newest version");
                            }
                        } catch (Exception e2) {
                            Logger.error("qmt handleSpecialParamError exception", e2);
                        }
                        Logger.debug("qmt handleSpecialUnSupportTypeError");
                        break;
                    // Any other result needs no fallback and is only logged.
                    default:
                        Logger.debug("qmt handleSuccess result = %s", Integer.valueOf(result));
                        break;
                }
                return true;
            } else if ("lizhi".equals(URI.create(str).getScheme())) {
                JsBridgeDispatcher.dispatch(this.activity, this.activity.webView, str);
                return true;
            }
        } catch (Exception e3) {
            Logger.exception(e3);
        }
        // Returning false lets the web view load file URLs, invalid URLs and navigations with no
        // hit test result or an unknown hit type on its own. Any other valid URL, such as a tapped
        // http link, is loaded explicitly here and reported as handled.
        if (URLUtil.isFileUrl(str) || hitTestResult == null || hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE || !URLUtil.isValidUrl(str)) {
            return false;
        }
        webView.loadUrl(str);
        return true;
    }
}
