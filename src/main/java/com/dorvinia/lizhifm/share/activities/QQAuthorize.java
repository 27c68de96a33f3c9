/*
 * Hosts the QQ authorize page in a web view with a progress bar and returns its outcome as the
 * activity result. The page URL comes from the load_url extra that createIntent sets.
 * QQWebViewClient turns the redirect into RESULT_OK with the code, or into RESULT_CANCELED. Back,
 * from the header button or the device, cancels through the parent class.
 */
package com.dorvinia.lizhifm.share.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.ProgressWebView;

public class QQAuthorize extends CancelableShareActivity {
	private ProgressWebView webView;

	/**
	 * Use this factory method to create intent for launching this activity.
	 * 
	 * @param context
	 *            The context in which to create this intent.
	 * @param loadUrl
	 *            The authorize url this activity will load.
	 */
	@SuppressWarnings("unused")
	public static Intent createIntent(Context context, String loadUrl) {
		IntentBuilder intentBuilder = new IntentBuilder(context,
				QQAuthorize.class);
		intentBuilder.putString("load_url", loadUrl);
		return intentBuilder.intent;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBaseLayout(R.layout.activity_authorize, false);

		Header header = findViewById(R.id.header);
		header.setTitle(R.string.qq_client);
		header.setLeftButtonOnClickListener(new QQBackListener(this));

		webView = findViewById(R.id.authorize_webview);

		ProgressBar progressBar = findViewById(R.id.loading_progress);

		final String authorizeUrl = getIntent().getStringExtra("load_url");

		webView.setProgressBar(progressBar);
		WebSettings webSettings = webView.getSettings();
		// The vertical scroll bar is hidden, while the QZone screen shows it.
		webView.setVerticalScrollBarEnabled(false);
		// JavaScript is enabled here, while the Douban screen keeps the web view's default
		// settings.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		// A wide viewport without overview mode keeps the page at its own scale, rather than
		// zoomed out to fit the screen width.
		webSettings.setLoadWithOverviewMode(false);
		webView.setWebChromeClient(null);
		webView.setWebViewClient(new QQWebViewClient(this));

		webView.loadUrl(authorizeUrl);
	}
}
