/*
 * Tracks whether the program list is scrolled to its top and drives visible-item reporting on
 * scroll state changes, both only in checkMode 0. A touch scroll always hides the keyboard.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class RadioProgramScrollListener implements AbsListView.OnScrollListener {
    final RadioProgramListFragment fragment;

    RadioProgramScrollListener(RadioProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean result = false;
        // atTop is true only in checkMode 0 with the first position visible. With no child laid
        // out yet it counts as top; otherwise the first child's window y must equal the list's
        // window y.
        if (fragment.checkMode == 0 && firstVisibleItem == 0) {
            View child = view.getChildAt(0);
            if (child == null) {
                result = true;
            } else {
                int[] childLocation = new int[2];
                int[] windowLocation = new int[2];
                child.getLocationInWindow(childLocation);
                view.getLocationInWindow(windowLocation);
                Logger.verbose("jdoe isAtTop = %s, child = %s, listview = %s", Boolean.valueOf(result), childLocation[1], windowLocation[1]);
                // For example, a list at y 200 with its first child at 200 gives true, while a
                // child at 160, scrolled up by 40 px, gives false.
                result = childLocation[1] == windowLocation[1];
            }
        }
        Logger.verbose("jdoe isAtTop = %s", result);
        fragment.atTop = result;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (fragment.checkMode == 0) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Idle posts a delayed report, and a fling cancels the pending one, so only rows
                // at rest are sent.
                fragment.reportVisibleItems(true);
            } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                LizhiApplicationDelegate.mainHandler.removeCallbacks(fragment.deleteTask);
            }
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            fragment.hideKeyboard();
        }
    }
}
