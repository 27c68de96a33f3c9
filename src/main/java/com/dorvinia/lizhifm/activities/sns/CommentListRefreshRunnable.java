/*
 * Runnable that calls startRefreshing on the comment list's refresh layout, so a refresh can be
 * posted and started later.
 */
package com.dorvinia.lizhifm.activities.sns;

final class CommentListRefreshRunnable implements Runnable {
    final CommentListActivity activity;

    CommentListRefreshRunnable(CommentListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.refreshLayout.startRefreshing();
    }
}
