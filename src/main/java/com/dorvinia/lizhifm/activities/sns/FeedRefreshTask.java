/*
 * Runnable form of a feed-page refresh: run starts the swipeRefreshLayout refreshing.
 */
package com.dorvinia.lizhifm.activities.sns;

final class FeedRefreshTask implements Runnable {
    final FeedActivity activity;

    FeedRefreshTask(FeedActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.swipeRefreshLayout.startRefreshing();
    }
}
