/*
 * Watches the grid's scroll state and, each time scrolling comes to rest, schedules an exposure
 * report for the fragment.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.support.v7.widget.RecyclerView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class SimilarityScrollListener extends RecyclerView.OnScrollListener {
	final SimilarityRadiosFragment fragment;

	SimilarityScrollListener(SimilarityRadiosFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// Each idle state posts its own task 100 ms later on the app-wide main handler; duplicates
		// report nothing new because sent ids are skipped.
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			LizhiApplicationDelegate.mainHandler.postDelayed(new ScrollIdleRunnable(this), 100);
		}
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
	}
}
