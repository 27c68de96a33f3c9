/*
 * Hides the keyboard as soon as the user starts dragging the comment list; flinging and idle leave
 * it as it is.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.widget.AbsListView;

final class GeneralCommentsScrollListener implements AbsListView.OnScrollListener {
    final GeneralCommentsActivity activity;

    GeneralCommentsScrollListener(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            this.activity.hideKeyboard();
        }
    }
}
