/*
 * Scroll listener that loads more fans as the list nears its end.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.widget.AbsListView;

final class RadioFansScrollListener implements AbsListView.OnScrollListener {
    final RadioFansListActivity activity;

    RadioFansScrollListener(RadioFansListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loading starts when 2 or fewer items lie below the visible ones. For example, 20 items
        // with 10 visible from index 8 gives 20 <= 20, so loading starts.
        if (totalItemCount <= firstVisibleItem + visibleItemCount + 2) {
            activity.loadFans();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }
}
