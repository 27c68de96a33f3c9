/*
 * Drives paging and property refresh for the owner's list. When scrolling stops, it asks
 * MyPodcastActivity to schedule a property request, and when dragging starts, it cancels a posted
 * one. A downward scroll that reaches the last item requests the next program page.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class PodcastScrollListener extends RecyclerView.OnScrollListener {

  final MyPodcastActivity activity;

  PodcastScrollListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      MyPodcastActivity.scheduleProgramPropertyRequest(activity);
    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      if (activity.programIdsTaskPosted) {
        MyPodcastActivity.resetProgramIdsTaskPosted(activity);
        activity.handler.removeCallbacks(activity.programIdsTask);
      }
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // No paging without a positive podcast id, after the last page, or while a page is loading.
    if (activity.podcastId <= 0 || activity.isEnd || activity.isLoading) return;
    super.onScrolled(recyclerView, dx, dy);
    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int last = layoutManager.findLastVisibleItemPosition();
    // True only when the final item is visible. Example: with 12 items, last visible position 11
    // reaches 12 - 1.
    if (last >= recyclerView.getLayoutManager().getItemCount() - 1) {
      if (dy > 0) {
        MyPodcastActivity.requestProgramList(activity);
      }
    }
  }

}
