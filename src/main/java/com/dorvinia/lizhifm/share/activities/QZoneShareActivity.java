/*
 * Hosts a QZone page from the load_url extra in a web view with a progress bar, scrolling,
 * JavaScript, automatic pop-up windows, zoom and a desktop browser user agent. QZoneWebViewClient
 * never intercepts a URL, so unlike the QQ and Douban screens nothing here sets RESULT_OK. Back,
 * from the header or the device, reports RESULT_CANCELED.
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

public class QZoneShareActivity extends CancelableShareActivity {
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
				QZoneShareActivity.class);
		intentBuilder.putString("load_url", loadUrl);
		return intentBuilder.intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBaseLayout(R.layout.activity_authorize, false);

		Header header = findViewById(R.id.header);
		header.setTitle(R.string.qzone);
		header.setLeftButtonOnClickListener(new QZoneBackListener(this));

		webView = findViewById(R.id.authorize_webview);
		ProgressBar progressBar = findViewById(R.id.loading_progress);
		final String loadUrl = getIntent().getStringExtra("load_url");

		webView.setProgressBar(progressBar);
		WebSettings webSettings = webView.getSettings();
		webView.setVerticalScrollBarEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		// Overview mode with a wide viewport zooms out so the whole page width fits on screen.
		webSettings.setLoadWithOverviewMode(true);
		// Lets page script open windows without a user gesture.
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setSupportZoom(true);
		// The page sees a desktop browser identity instead of the web view's default mobile one.
		String newUa = "Mozilla/5.0 (Windows; U; Windows NT 5.2) AppleWebKit/525.13 (KHTML,like Gecko) Chrome/0.2.149.27 Safari/525.13";
		webSettings.setUserAgentString(newUa);
		webView.setWebChromeClient(null);
		webView.setWebViewClient(new QZoneWebViewClient(this));

		webView.loadUrl(loadUrl);
	}
}
