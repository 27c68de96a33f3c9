/*
 * Reports exposure analytics for radio items while the fragment's list scrolls. Each scroll
 * records the visible range, and when the top of the list is showing it scans the visible rows.
 * When scrolling goes idle it also asks the fragment to schedule a debounced exposure sync, and a
 * fling cancels any sync still pending. Ids already in the fragment's exposedRadioIds set are
 * skipped, so this listener reports each radio id at most once per fragment.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

final class ExposureScrollListener implements AbsListView.OnScrollListener {

    /**
     * Last visible range passed to onScroll.
     */
    int firstVisibleItem;
    int visibleItemCount;

    final RadioListFragment fragment;

    ExposureScrollListener(RadioListFragment fragment) {
        this.fragment = fragment;
        this.firstVisibleItem = 0;
        this.visibleItemCount = 0;
    }

    /**
     * Walks each visible row, then each child of rows that are LinearLayouts, because such rows
     * can hold several radio items side by side. An item is reported only if its id is new to
     * exposedRadioIds and DisplayUtils says it is visible. The id is added to the set before the
     * event is sent, and the event JSON carries the item's page and position plus the fragment's
     * actionId and title.
     */
    private void reportVisibleItems() {
        View childLinearLayout;
        View child;
        // Null when the fragment built no view.
        if (this.fragment.listView != null) {
            int childCount = this.fragment.listView.getChildCount();
            int i = 0;
            while (i < childCount) {
                child = this.fragment.listView.getChildAt(i);
                if (child instanceof LinearLayout) {
                    int j = 0;
                    while (j < ((LinearLayout) child).getChildCount()) {
                        childLinearLayout = ((LinearLayout) child).getChildAt(j);
                        if (childLinearLayout instanceof NormalRadioColumnListItem) {
                            NormalRadioColumnListItem item = (NormalRadioColumnListItem) childLinearLayout;
                            if (!this.fragment.exposedRadioIds.contains(item.getRadioId())
                                    && DisplayUtils.isViewVisible(item)) {
                                this.fragment.exposedRadioIds.add(Long.valueOf(item.getRadioId()));
                                com.j.a.a_2.a(this.fragment.getActivity(), "EVENT_RADIO_LIST_EXPOSURE", EventJsonUtils.buildRadioListClickExposureJson(item
                                        .getRadioId(), item.getPage(), item.getPosition(), this.fragment.actionId, this.fragment.title));
                            }
                        }
                        ++j;
                    }
                }
                ++i;
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        // A scroll triggers a scan only at the very top of the list; elsewhere the scan waits for
        // the idle state.
        if (firstVisibleItem == 0) {
            reportVisibleItems();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Idle: queue the debounced sync and report exposure. Fling: cancel the pending sync.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Replaces any pending sync with a new one posted 500 ms later, so only the last idle
            // position in a burst of scrolling is synced.
            RadioListFragment.scheduleExposureReport(this.fragment);
            reportVisibleItems();
        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            LizhiApplicationDelegate.mainHandler.removeCallbacks(this.fragment.pendingTask);
        }
    }
}
