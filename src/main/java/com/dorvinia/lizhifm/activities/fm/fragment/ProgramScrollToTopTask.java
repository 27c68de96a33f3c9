/*
 * Polls every 200 ms until the list's first visible position is 0, then starts a refresh. It never
 * scrolls the list itself, so it keeps reposting until something else brings the list to the top.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class ProgramScrollToTopTask implements Runnable {
    final FavoriteRadioFragment fragment;

    ProgramScrollToTopTask(FavoriteRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.listView.getFirstVisiblePosition() > 0) {
            LizhiApplicationDelegate.mainHandler.postDelayed(this, 200L);
        } else {
            fragment.refreshLayout.startRefreshing();
        }
    }
}
