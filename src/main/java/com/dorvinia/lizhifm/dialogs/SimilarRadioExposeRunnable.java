/*
 * Delayed task that reports which similar radios are visible when the dialog opens, using the
 * stored list and the source radio id.
 */
package com.dorvinia.lizhifm.dialogs;

import android.content.Context;

import com.dorvinia.lizhifm.views.HorizontalListView;

final class SimilarRadioExposeRunnable implements Runnable {
	final SimilarRadioDialog owner;
	final Context context;
	final long radioId;
	final HorizontalListView listView;

	SimilarRadioExposeRunnable(SimilarRadioDialog owner, Context context, long radioId, HorizontalListView listView) {
		this.owner = owner;
		this.context = context;
		this.radioId = radioId;
		this.listView = listView;
	}

	@Override
	public final void run() {
		SimilarRadioDialog.reportExposedRadios(context, radioId, listView);
	}
}
