/*
 * Sets grid span sizes: positions the adapter marks as full-span fill the whole row, all others
 * one column.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.dorvinia.lizhifm.activities.adapters.RadioSimilarityAdapter;

final class SimilaritySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	final SimilarityRadiosFragment fragment;

	SimilaritySpanSizeLookup(SimilarityRadiosFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getSpanSize(int position) {
		if (RadioSimilarityAdapter.isFullSpan(position)) {
			// Reads the live span count, so full-span rows follow the layout's columns.
			return fragment.layoutManager.getSpanCount();
		}
		return 1;
	}
}
