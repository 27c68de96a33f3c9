/*
 * Runnable form of a comment-list refresh: calling run triggers startRefreshing on the activity's
 * refreshLayout.
 */
package com.dorvinia.lizhifm.activities.sns;

final class CommentListRefreshTask implements Runnable {
    final CommentListActivity activity;

    CommentListRefreshTask(CommentListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.refreshLayout.startRefreshing();
    }
}
