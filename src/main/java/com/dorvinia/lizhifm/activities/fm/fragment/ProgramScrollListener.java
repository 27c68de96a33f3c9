/*
 * Watches the favorites list scroll. Past about one screen height of scrolling it shows the tip
 * view, when the stop state is idle it updates visible items, on a fling it cancels the pending
 * update, and on a touch scroll it hides the keyboard.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.util.DisplayUtils;

final class ProgramScrollListener implements AbsListView.OnScrollListener {
    final FavoriteRadioFragment fragment;

    ProgramScrollListener(FavoriteRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int scrollY = 0;
        if (totalItemCount > 0) {
            FavoriteRadioFragment fragment = this.fragment;
            View firstChild = fragment.listView.getChildAt(0);
            if (firstChild != null) {
                int firstVisibleIndex = fragment.listView.getFirstVisiblePosition();
                // Estimates the scroll offset from the first child's height, assuming rows of
                // equal height. For example, first visible position 12, height 150 and top -40
                // give 1800 + 40 = 1840.
                scrollY = (firstVisibleIndex * firstChild.getHeight()) + (-firstChild.getTop());
            }
            // With a screen height of 1280, an offset of 1840 passes this test, and the tip is
            // shown only while the refresh layout's direction is 0.
            if (scrollY > DisplayUtils.getScreenHeight(this.fragment.getActivity())) {
                if (this.fragment.refreshLayout.getDirection() == 0) {
                    this.fragment.tipView.showIfNeeded();
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // An idle scroll updates items now; a fling drops the queued pendingUpdate so work
            // does not run mid-fling.
            FavoriteRadioFragment.updateVisibleItems(fragment);
        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            LizhiApplicationDelegate.mainHandler.removeCallbacks(fragment.pendingUpdate);
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            fragment.hideKeyboard();
        }
    }
}
