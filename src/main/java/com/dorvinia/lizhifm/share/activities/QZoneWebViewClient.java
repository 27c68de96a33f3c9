/*
 * Logs page start, page finish and each navigation of the QZone web view while letting every URL
 * load inside it. Certificate errors cancel the request. Unlike the authorize clients, it never
 * reads URLs and never finishes the activity.
 */
package com.dorvinia.lizhifm.share.activities;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class QZoneWebViewClient extends WebViewClient {
	final QZoneShareActivity activity;

	QZoneWebViewClient(QZoneShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		Logger.error("jdoe onPageFinished url = %s", url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		Logger.error("jdoe onPageStarted url = %s", url);

		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.error("jdoe shouldOverrideUrlLoading url = %s", url);

		// False keeps every navigation inside this web view, so the page can move freely between
		// its own URLs.
		return false;
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Cancels on any certificate error instead of proceeding.
		handler.cancel();
	}
}
