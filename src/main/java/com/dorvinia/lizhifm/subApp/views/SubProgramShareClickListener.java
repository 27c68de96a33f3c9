/*
 * Hands the row's program to its listener for sharing and reports the click; without a listener
 * nothing happens, including no analytics event.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.analytics.agent.Analytics;

/**
 * 转帖按钮的点击事件
 */
final class SubProgramShareClickListener implements View.OnClickListener {
	final SubProgramItemView item;
	
	SubProgramShareClickListener(SubProgramItemView item) {
		this.item = item;
	}
	
	public final void onClick(View v) {
		if (item.programOptions != null) {
			item.programOptions.onProgramShare(item.program);

			Analytics.trackEvent(item.getContext(), "click_radio_share");
		}
	}
}
