/*
 * Opens the control panel screen when tapped, building the intent through
 * SubPlayControlActivity.createIntent and starting it from the progress view's context.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.dorvinia.lizhifm.subApp.activitys.SubPlayControlActivity;

/**
 * 打开控制面板的点击事件
 */
final class SubPlayProgressControlClickListener implements View.OnClickListener {
	final SubPlayProgressView playProgressView;
	
	SubPlayProgressControlClickListener(SubPlayProgressView view) {
		playProgressView = view;
	}

	@Override
	public final void onClick(View v) {
		// Uses the progress view's stored context rather than the clicked view's, so that context
		// must be set on the progress view before any click.
		playProgressView.context.startActivity(SubPlayControlActivity.createIntent(playProgressView.context));
	}
}
