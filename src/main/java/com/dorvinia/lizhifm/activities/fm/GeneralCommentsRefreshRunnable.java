/*
 * When run, starts the refresh animation on the comments screen's swipe layout.
 */
package com.dorvinia.lizhifm.activities.fm;

final class GeneralCommentsRefreshRunnable implements Runnable {
    final GeneralCommentsActivity activity;

    GeneralCommentsRefreshRunnable(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.swipeRefreshLayout.startRefreshing();
    }
}
