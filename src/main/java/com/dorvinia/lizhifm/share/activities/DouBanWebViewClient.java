/*
 * Watches navigation in the Douban authorize web view and turns the redirect into the activity's
 * result. A URL carrying a code query parameter finishes the activity with RESULT_OK and that code
 * under authorize_code. A URL that only contains the text error finishes it with RESULT_CANCELED.
 * Any other URL loads normally, and page start and finish are only logged.
 */
package com.dorvinia.lizhifm.share.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class DouBanWebViewClient extends WebViewClient {
	final DouBanAuthorize activity;

	DouBanWebViewClient(DouBanAuthorize activity) {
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

		boolean consumed = false;

		// Reads the "code" query parameter of the URL, if present: for "cb?code=abc&x=1"
		// the code is "abc".
		Uri uri = Uri.parse(url);
		// Opaque URLs such as mailto:x are not hierarchical, and getQueryParameter throws on them,
		// so they count as having no code.
		String authorizeCode = uri.isHierarchical() ? uri.getQueryParameter("code") : null;
		if (authorizeCode != null) {

			Intent data = new Intent();
			data.putExtra("authorize_code", authorizeCode);
			activity.setResult(DouBanAuthorize.RESULT_OK, data);

			consumed = true;
			activity.finish();
		}
        else if (url.contains("error")) {
			// Checked only when no code was found, so a URL holding both a code and the word error
			// still counts as success.
			consumed = true;
			activity.setResult(DouBanAuthorize.RESULT_CANCELED);
			activity.finish();
		}

		// True stops the web view from loading the URL, which it only does once the activity has
		// already been told to finish.
		return consumed;
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Any certificate error cancels the request instead of proceeding with the page.
		handler.cancel();
	}
}
