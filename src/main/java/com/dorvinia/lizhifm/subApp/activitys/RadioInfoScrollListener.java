/*
 * Pages the radio's program list as the user scrolls. It cancels the activity's pending task
 * during flings, so that visible-item reporting happens only once the list settles.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.widget.AbsListView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

/**
 * Loads more data near the end of the list and reports the visible items only while scrolling is
 * idle.
 */
final class RadioInfoScrollListener implements AbsListView.OnScrollListener {
  final RadioInfoActivity activity;

  RadioInfoScrollListener(final RadioInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
    // Loads only when exactly two items lie past the last visible one. For example, with 20 items
    // total, the first visible at 10 and 8 visible, 10+8+2 = 20 triggers a load.
    if (totalItemCount == firstVisibleItem + visibleItemCount + 2) {
      activity.loadNextPage();
    }

  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
      activity.reportVisibleItems(true);
    } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
      // A fling removes any queued pendingTask from the main handler, so the report waits for the
      // idle state.
      LizhiApplicationDelegate.mainHandler.removeCallbacks(activity.pendingTask);
    }
  }
}
