/*
 * Forwards the tap to the item's download button, then reports a download-click analytics event.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.analytics.agent.Analytics;

final class SubProgramDownloadClickListener implements View.OnClickListener {
	final SubProgramItemView item;
	SubProgramDownloadClickListener(SubProgramItemView item) {
		this.item = item;
	}
	
	public final void onClick(View v) {
		item.downloadButton.onClick(v);
		Analytics.reportEvent(item.getContext(), "click_radio_download");
	}
}
