/*
 * Drives an external ProgressBar from a WebView's page-loading callbacks while still passing those
 * callbacks on to the clients set by the caller. Setting either client stores it and installs a
 * private proxy in its place. The proxies update the bar, then forward to the stored client, or to
 * the base implementation when none is stored. The bar is reset and shown when a page starts,
 * follows the reported progress, and is filled and hidden when the page finishes.
 */
package com.dorvinia.lizhifm.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 一个用于加载网页显示网页的WebView，支持显示一个外部的网页加载进度条
 * <p>
 * A WebView for loading and displaying a webpage, support displays an external progress bar for loading the webpage
 *
 * @see #setProgressBar
 */
public class ProgressWebView extends WebView {
    private WebChromeClient chromeClient;

    /**
     * Set by the caller; while it is null, the proxies only forward callbacks.
     */
    private ProgressBar progressBar;

    private WebViewClient viewClient;

    public ProgressWebView(final Context context) {
        this(context, null);
    }

    public ProgressWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public ProgressWebView(final Context context, final AttributeSet attrs, final int defStyle, final int privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
    }

    /**
     * The bar is driven only after setWebChromeClient and setWebViewClient have each been called
     * at least once, because the constructors install no proxies; passing null to them is enough.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }


    @Override
    public void setWebChromeClient(WebChromeClient client) {
        this.chromeClient = client;
        // Each call installs a new proxy and changes the stored client; only the callbacks
        // overridden in the proxy reach that client.
        super.setWebChromeClient(new ChromeClientProxy());
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.viewClient = client;
        super.setWebViewClient(new ViewClientProxy());
    }

    private final class ChromeClientProxy extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Forwards to the stored client when present, else to the WebChromeClient default.
            return chromeClient != null ? chromeClient.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return chromeClient != null ? chromeClient.onJsPrompt(view, url, message, defaultValue, result) : super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(final WebView webView, final int progress) {
            // Primary and secondary progress both take the page progress, which runs from 0 to
            // 100.
            if (progressBar != null) {
                progressBar.setProgress(progress);
                progressBar.setSecondaryProgress(progress);
            }
            if (chromeClient != null) {
                chromeClient.onProgressChanged(webView, progress);
            } else {
                super.onProgressChanged(webView, progress);
            }
        }

        @Override
        public void onReceivedTitle(final WebView webView, String title) {
            if (chromeClient != null) {
                chromeClient.onReceivedTitle(webView, title);
            } else {
                super.onReceivedTitle(webView, title);
            }
        }
    }


    private final class ViewClientProxy extends WebViewClient {
        @Override
        public void onPageFinished(final WebView webView, final String s) {
            // Finishing fills the bar to 100 and hides it before the stored client is told; with
            // no stored client, nothing further is called.
            if (progressBar != null) {
                progressBar.setProgress(100);
                progressBar.setSecondaryProgress(100);
                progressBar.setVisibility(View.GONE);
            }
            if (viewClient != null) {
                viewClient.onPageFinished(webView, s);
            }
        }

        @Override
        public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
            // Each new page shows the bar again from 0, undoing the hide from the previous finish.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                progressBar.setSecondaryProgress(0);
            }
            if (viewClient != null) {
                viewClient.onPageStarted(webView, s, bitmap);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Errors go either to the stored client or to the base WebViewClient, never to both.
            if (viewClient != null) {
                viewClient.onReceivedError(view, errorCode, description, failingUrl);
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (viewClient != null) {
                viewClient.onReceivedSslError(view, handler, error);
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Lets the stored client decide how a URL is handled; without one, the base class
            // decides.
            return viewClient != null ? viewClient.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
        }
    }
}
