/*
 * A list footer that inflates a layout with a loading row and a plain hint, and exposes the inner
 * views. showLoading shows the footer content with the loading row and hides the hint.
 * setVisibility is overridden to toggle only the inner footer layout, so the footer view itself
 * keeps its place in the list while its content is shown or hidden.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

public class ListLoadingFooterView extends LinearLayout {

	private TextView loadingText;
	public LinearLayout loadingLayout;
	public FrameLayout footerLayout;
	public TextView hintNormal;

	public ListLoadingFooterView(Context context) {
		this(context, null);
	}

	public ListLoadingFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_list_footer_loading, this);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		footerLayout = (FrameLayout) findViewById(R.id.list_footer_layout);
		loadingText = (TextView) findViewById(R.id.list_footer_loading_text);
		loadingLayout = (LinearLayout) findViewById(R.id.list_footer_loading_layout);
		hintNormal = (TextView) findViewById(R.id.list_footer_hint_normal);

	}

	/**
	 * Loading and the normal hint are exclusive here: the hint is set to GONE while the loading
	 * row is shown.
	 */
	public final void showLoading() {
		footerLayout.setVisibility(VISIBLE);
		hintNormal.setVisibility(GONE);
		loadingLayout.setVisibility(VISIBLE);
	}

	/**
	 * Affects only the loading text; the rest of the loading row keeps its visibility.
	 */
	public void setTextVisibility(int visibility) {
		loadingText.setVisibility(visibility);
	}

	/**
	 * Only the inner layout's visibility changes; the outer view stays visible, since
	 * super.setVisibility is never called.
	 */
	@Override public void setVisibility(int visibility) {
		footerLayout.setVisibility(visibility);
	}
}
