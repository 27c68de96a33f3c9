/*
 * Forwards list scroll callbacks to the layout's optional scrollListener. While the list is idle
 * at its first item, it also moves the cover margin to follow the top of the first visible child.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class FMInfoScrollListener implements AbsListView.OnScrollListener{
    final FMInfoGestureLayout layout;

    FMInfoScrollListener(FMInfoGestureLayout layout) {
        this.layout = layout;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        View c = layout.listView.getChildAt(0);
        if (layout.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (firstVisibleItem == 0 && c != null) {
                int y = c.getTop();
                Logger.error("jdoe onScroll y=%s", y);
                // The margin is offset by half of pullOffset, so a first-child top of 0 with
                // pullOffset 200 sets it to -100.
                layout.setCoverMargin(y - layout.pullOffset / 2);
            }
        }
        if (layout.scrollListener != null) {
            layout.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (layout.scrollListener != null) {
            layout.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
