/*
 * Watches the program list RecyclerView of an FMProgramListFragment. When scrolling stops it
 * reports the visible program ids. If the header is first and its first child is a visible
 * WeMediaCoverView not yet scrolled past, it also reports that cover's appearance. When dragging
 * starts it cancels the fragment's pending delayed load, and while scrolling down near the end it
 * asks for the next page.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.WeMediaCoverView;
import com.dorvinia.lizhifm.views.ProgramListHeader;

final class RadioScrollListener extends RecyclerView.OnScrollListener {
	final FMProgramListFragment fragment;
	RadioScrollListener(FMProgramListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			fragment.sendVisibleProgramIds(true);
			if (recyclerView != null) {
				int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
				if (firstVisibleItem == 0 && fragment.programList != null) {
					ProgramListHeader programListHeader = fragment.programList;
					// Pixels of the header scrolled above the list top: a decorated top of -40
					// gives 40. With a cover bottom of 300, 40 < 300 counts as still exposed.
					int itemScrollY = -((LinearLayoutManager) recyclerView.getLayoutManager()).getDecoratedTop(fragment.programList);
					View view = programListHeader.getChildAt(0);
					if (view instanceof WeMediaCoverView) {
						WeMediaCoverView weMediaAdImageView = (WeMediaCoverView)view;
						if (weMediaAdImageView.getVisibility() == View.VISIBLE) {
							Logger.error("mika WeMediaAdImageView exposed scrollY = %s, getBottom = %s", itemScrollY, weMediaAdImageView.getBottom());
							if (itemScrollY < weMediaAdImageView.getBottom()) {
								weMediaAdImageView.getAction().reportAppear();
								// Covers of type 1 also send an exposure event with the cover's
								// time and id.
								if (weMediaAdImageView.weMedia.type == 1) {
									Analytics.onEventValue(weMediaAdImageView.getContext(), "EVENT_RADIO_AD_EXPOSURE", EventJsonUtils.buildRadioAidJson(weMediaAdImageView.weMedia.time, weMediaAdImageView.weMedia.id), 1);
								}
							}
						}

					}
				}
			}
		} else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			// A touch drag cancels the fragment's delayed load task and clears its pending flag.
			if (fragment.loadTaskPending) {
				fragment.loadTaskPending = false;
				fragment.handler.removeCallbacks(fragment.delayedLoadTask);
			}
		}
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		if (!fragment.endReached) {
			if (!fragment.loading) {
				int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
						.findLastVisibleItemPosition();

				// Triggers within the last two items, and only on downward scrolls. With 20 items,
				// last visible position 18 gives 18 >= 18 and calls refreshList; the loading and
				// endReached checks stop repeat calls.
				if (lastItem >= recyclerView.getLayoutManager().getItemCount() - 2 && dy > 0) {
					fragment.refreshList();
				}
			}
		}
	}
}
