package com.dorvinia.lizhifm.activities.podcast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Drives paging and visible-item refreshes for the podcast's program list. It reads and clears
 * flags held on PodcastActivity.
 */
final class PodcastScrollListener2 extends RecyclerView.OnScrollListener {
	final PodcastActivity activity;

	PodcastScrollListener2(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// Loads the next page only while scrolling down with the last item visible. For example,
		// with 20 items it loads once position 19 shows. It also needs the podcast to be followed,
		// a valid radioId, and no load already running or finished. The layout manager must be a
		// LinearLayoutManager or the cast throws.
		if (this.activity.isFollowing && this.activity.radioId > 0 && !this.activity.isLastPage && !this.activity.isLoading && (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= (recyclerView.getLayoutManager()).getItemCount() - 1) && dy > 0) {
			this.activity.requestPrograms();
		}
	}

	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			this.activity.updateVisibleProgramProperties();
		} else if (newState == RecyclerView.SCROLL_STATE_DRAGGING && this.activity.isTaskScheduled) {
			this.activity.isTaskScheduled = false;
			this.activity.handler.removeCallbacks(this.activity.pendingProgramsTask);
		}
	}
}
