/*
 * Tracks which rows a search results list shows and reports each newly seen program to analytics
 * once. It also keeps the fragment's atTop flag current and hides the keyboard when the user
 * starts dragging. onScroll stores the visible range and sets atTop, and reportExposure runs from
 * onScroll while the first row is visible and from onScrollStateChanged when scrolling stops.
 * Reporting happens only for fragmentType 4, and exposedItemIds keeps an id from being sent twice.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ExposureScrollListener2 implements AbsListView.OnScrollListener {

   /**
    * Last range from onScroll, kept because onScrollStateChanged receives no range when it calls
    * reportExposure.
    */
   int firstVisibleItem, visibleItemCount;

   final SearchProgramListFragment fragment;

   ExposureScrollListener2(SearchProgramListFragment fragment) {
      this.fragment = fragment;
      firstVisibleItem = 0;
      visibleItemCount = 0;
   }

   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      this.firstVisibleItem = firstVisibleItem;
      this.visibleItemCount = visibleItemCount;

      // Detect At Top
      boolean bAtTop = true;
      if (firstVisibleItem == 0) {
         reportExposure();
      }
      if (firstVisibleItem == 0) {
         View topView = view.getChildAt(0);
         if (topView != null) {
            int[] locationTop = new int[2];
            int[] locationList = new int[2];
            topView.getLocationInWindow(locationTop);
            view.getLocationInWindow(locationList);
            // The list counts as at top only when the first row's window y equals the list's own;
            // with the list at 300 and the row at 250, the row is partly scrolled off and atTop
            // becomes false.
            if (locationTop[1] != locationList[1]) {
               bAtTop = false;
            }
         }
      } else {
         bAtTop = false;
      }
      fragment.atTop = bAtTop;
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
      if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
         fragment.hideKeyboard();
      }
      if (scrollState == SCROLL_STATE_IDLE) {
         reportExposure();
      }
   }

   private void reportExposure() {
      if (fragment.fragmentType != 4) {
         return;
      }
      // Positions include header rows: with one header, position 23 reads adapter index 22 and is
      // sent with position 23 and 23 / 10 = 2 as the second value.
      for (int i = 0; i < visibleItemCount; ++i) {
         int position = firstVisibleItem + i;
         if (fragment.adapter.getCount() > position) {
            int index = position - fragment.listView.getHeaderViewsCount();
            if (index >= 0 && index < fragment.adapter.getCount()) {
               long programId = fragment.adapter.getItemId(index);
               if (!fragment.exposedItemIds.contains(programId)) {
                  fragment.exposedItemIds.add(programId);
                  String extra = EventJsonUtils.buildSearchResultJson(fragment.adapter.getItemId(position - fragment.listView.getHeaderViewsCount()), position / 10, position, "", "search", "programId", fragment.keyword);
                  Analytics.onEvent(fragment.getActivity(), "EVENT_SEARCH_EXPOSURE", extra);
                  Logger.debug("yks " + extra);
               }
            }
         }
      }
   }
}
