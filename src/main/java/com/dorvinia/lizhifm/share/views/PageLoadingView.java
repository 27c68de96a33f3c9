/*
 * A vertical layout that inflates a loading indicator and a reload area. Callers toggle each of
 * them on its own.
 */
package com.dorvinia.lizhifm.share.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.loadview.AVLoadingIndicatorView;

public final class PageLoadingView extends LinearLayout {
	
	private AVLoadingIndicatorView loadingIndicator;
	public View reloadLayout;

	private PageLoadingView(Context context) {
		super(context, null);
		setOrientation(VERTICAL);
		inflate(this.getContext(), R.layout.view_page_loading, this);
		
		loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.progress);
		reloadLayout = findViewById(R.id.reload_layout);
		// The reload area starts hidden until setReloadVisible(true).
		reloadLayout.setVisibility(View.GONE);
	}

	/**
	 * The flags argument is ignored.
	 */
	public PageLoadingView(Context context, byte flags) {
		this(context);
	}
	
	public void setLoading(boolean isLoading) {
		loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}
	
	public void setReloadVisible(boolean isDisplay) {
		reloadLayout.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
	}

}
