package com.dorvinia.lizhifm.share.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.ProgressWebView;

/**
 * Web page for the DouBan authorize flow; the result is set by DouBanWebViewClient when the
 * redirect carries a code or an error.
 */
public class DouBanAuthorize extends CancelableShareActivity {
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
				DouBanAuthorize.class);
		intentBuilder.putString("load_url", loadUrl);
		return intentBuilder.intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBaseLayout(R.layout.activity_authorize, false);

		Header header = findViewById(R.id.header);
		header.setTitle(R.string.douban);
		// The header back button goes through onBackPressed so it also sets RESULT_CANCELED.
		header.setLeftButtonOnClickListener(new DouBanBackListener(this));

		webView = findViewById(R.id.authorize_webview);

		ProgressBar progressBar = findViewById(R.id.loading_progress);

		// May be null if the intent was not built with createIntent.
		final String authorizeUrl = getIntent().getStringExtra("load_url");

		webView.setProgressBar(progressBar);
		webView.setWebChromeClient(null);
		// This client ends the activity as soon as a redirect URL contains "code" or "error".
		webView.setWebViewClient(new DouBanWebViewClient(this));

		webView.loadUrl(authorizeUrl);
	}
}
