/*
 * Runnable that calls startRefreshing on the feed page's swipeRefreshLayout when run.
 */
package com.dorvinia.lizhifm.activities.sns;

final class FeedRefreshRunnable implements Runnable {
    final FeedActivity activity;

    FeedRefreshRunnable(FeedActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.swipeRefreshLayout.startRefreshing();
    }
}
