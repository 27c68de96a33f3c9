package com.dorvinia.lizhifm.activities.fm;

import android.widget.AbsListView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

/**
 * Scroll listener on the album info list.
 */
final class AlbumInfoScrollListener implements AbsListView.OnScrollListener {
    final AlbumInfoActivity activity;

    AlbumInfoScrollListener(AlbumInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires when the last visible item is within 2 of the end. With 20 items, first 15 and 3
        // visible, 20 <= 20 holds. The check runs only while noMorePrograms is false.
        if (!this.activity.noMorePrograms && totalItemCount <= firstVisibleItem + visibleItemCount + 2) {
            this.activity.sendAlbumProgramScene(false);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.activity.refreshVisibleProgramProperty();
        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            // The pending refresh task is dropped during a fling.
            LizhiApplicationDelegate.mainHandler.removeCallbacks(this.activity.refreshTask);
        }
    }
}
