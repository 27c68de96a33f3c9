/*
 * Runs after the delete confirmation; passing 0 as the feed id together with the comment id asks
 * FeedActivity to remove that comment.
 */
package com.dorvinia.lizhifm.activities.sns;

final class CommentDeleteTask  implements Runnable
{
    final CommentOptionsClickListener listener;

    CommentDeleteTask(CommentOptionsClickListener listener) {
        this.listener = listener;
    }
    @Override
    public final void run() {
        this.listener.activity.removeFeedOrComment(0L, this.listener.commentId);
    }
}
