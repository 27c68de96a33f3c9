/*
 * Keeps a SubFMInfoGestureLayout's cover in step with its list and passes every scroll callback on
 * to the layout's optional listScrollListener. The cover is moved in onScroll before the event is
 * forwarded.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;
import android.widget.AbsListView;

final class FMInfoScrollListener implements AbsListView.OnScrollListener {
    final SubFMInfoGestureLayout layout;

    FMInfoScrollListener(SubFMInfoGestureLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        View firstView = layout.listView.getChildAt(0);
        // The margin follows the first child's top only while state is 0 and the first item is at
        // the top, shifted by half of coverOffset. For example, top -40 with coverOffset 100 gives
        // margin -90. For an empty list getChildAt(0) is null, so nothing moves.
        if (layout.state == 0 && firstVisibleItem == 0
                && firstView != null) {
            int top = firstView.getTop();
            layout.setCoverMargin(top - layout.coverOffset / 2);
        }
        if (layout.listScrollListener != null) {
            layout.listScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (layout.listScrollListener != null) {
            layout.listScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
