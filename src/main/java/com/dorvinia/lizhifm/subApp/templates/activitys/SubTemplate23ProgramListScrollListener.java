/*
 * Scroll handler that asks SubTemplate23ProgramListActivity to load programs on every onScroll
 * call near the end of the list. For example, with 20 items, first visible 12 and 6 visible, 20 <=
 * 20 triggers a load.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.widget.AbsListView;

final class SubTemplate23ProgramListScrollListener implements AbsListView.OnScrollListener {

    final SubTemplate23ProgramListActivity activity;

    SubTemplate23ProgramListScrollListener(SubTemplate23ProgramListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load more once the list is scrolled to within two items of its end
        if (totalItemCount <= firstVisibleItem + visibleItemCount + 2) {
            activity.loadPrograms();
        }
    }

    /**
     * Scroll state changes are ignored. An empty list (0 <= 0 + 0 + 2) triggers loadPrograms on
     * every scroll callback.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
