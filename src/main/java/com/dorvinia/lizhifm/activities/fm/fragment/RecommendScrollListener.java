/*
 * Scroll hooks for the recommendation grid: they report exposures when the list is at the top
 * after a load and when scrolling settles, and ask the tip view to show once the user has scrolled
 * more than a screen height.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.util.DisplayUtils;

final class RecommendScrollListener implements AbsListView.OnScrollListener
{
    final RecommendRadioFragment fragment;

    RecommendScrollListener(RecommendRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // canLoadMore serves as a one-shot flag here; each successful load sets it true again, so
        // this fires once per load.
        if (this.fragment.canLoadMore && firstVisibleItem == 0) {
            this.fragment.canLoadMore = false;
            this.fragment.reportExposure();
        }
        if (totalItemCount > 0) {
            int firstVisitItemTop;
            View firstItemView = this.fragment.gridView.getChildAt(0);
            if (firstItemView != null) {
                firstVisitItemTop = this.fragment.gridView.getFirstVisiblePosition();
                // Assumes rows of equal height: position 5, rows of 300 px and a top of -100 give
                // 100 + 1500 = 1600 px scrolled.
                firstVisitItemTop = -firstItemView.getTop() + (firstItemView.getHeight() * firstVisitItemTop);
            } else {
                firstVisitItemTop = 0;
            }
            if (firstVisitItemTop > DisplayUtils.getScreenHeight(this.fragment.getActivity()) && this.fragment.refreshLayout.getDirection() == 0) {
                this.fragment.tipView.showIfNeeded();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Reporting once scrolling stops avoids reporting items that only flash past.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.fragment.reportExposure();
        }
    }
}
