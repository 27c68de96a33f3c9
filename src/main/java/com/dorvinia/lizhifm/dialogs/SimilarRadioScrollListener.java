/*
 * Scroll listener that reports newly visible similar radios each time the horizontal list comes to
 * rest.
 */
package com.dorvinia.lizhifm.dialogs;

import android.content.Context;

import com.dorvinia.lizhifm.views.HorizontalListView;

final class SimilarRadioScrollListener implements HorizontalListView.OnScrollStateChangedListener {
	final SimilarRadioDialog owner;
	final Context context;
	final long radioId;
	final HorizontalListView listView;

	SimilarRadioScrollListener(SimilarRadioDialog owner, Context context, long radioId, HorizontalListView listView) {
		this.owner = owner;
		this.context = context;
		this.radioId = radioId;
		this.listView = listView;
	}

	@Override
	public final void onScrollStateChanged(int state) {
		// Only the idle state triggers a report. Radios passed over during a scroll are counted
		// only if they are still mostly visible when it stops.
		if (state == HorizontalListView.OnScrollStateChangedListener.ScrollState.IDLE) {
			SimilarRadioDialog.reportExposedRadios(context, radioId, listView);
		}
	}
}
