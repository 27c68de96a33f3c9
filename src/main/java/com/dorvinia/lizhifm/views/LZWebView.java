/*
 * A progress-showing WebView that runs script through evaluateJs and forwards scroll changes to an
 * optional callback. On KitKat and later, script goes through evaluateJavascript with the result
 * callback. Older systems load the string as a URL and never call the callback. The scroll
 * callback is called after every scroll change.
 */
package com.dorvinia.lizhifm.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.ValueCallback;

public class LZWebView extends ProgressWebView {
	public LZWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LZWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LZWebView(Context context) {
		super(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public LZWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Before KitKat the string must be a javascript: URL to run anything.
	 */
	public final void evaluateJs(String js, final ValueCallback<String> callback) {
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
      evaluateJavascript(js, callback);
    } else {
      loadUrl(js);
    }
	}

	private ScrollChangedCallback scrollChangedCallback;

	public ScrollChangedCallback getOnScrollChangedCallback() {
		return scrollChangedCallback;
	}

	public void setOnScrollChangedCallback(final ScrollChangedCallback callback) {
		scrollChangedCallback = callback;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Fires for every scroll change in any direction, after the WebView has handled it.
		if (scrollChangedCallback != null) scrollChangedCallback.hideCommentEditor();
	}


	/**
	 * Its only method is named hideCommentEditor, and it is invoked on each scroll change.
	 */
	public interface ScrollChangedCallback {
		public void hideCommentEditor();
	}
}
