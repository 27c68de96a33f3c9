/*
 * Runs after the delete confirmation; the feed id with 0 as the comment id asks FeedActivity to
 * remove the whole feed.
 */
package com.dorvinia.lizhifm.activities.sns;

final class FeedDeleteTask implements Runnable
{
    final FeedOptionsClickListener listener;

    FeedDeleteTask(FeedOptionsClickListener listener) {
        this.listener = listener;
    }
    @Override
    public final void run() {
        this.listener.activity.removeFeedOrComment(this.listener.feedId, 0L);
    }
}
