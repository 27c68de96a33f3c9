/*
 * Runs after the ban confirmation and asks the owning FeedActivity to ban the user, passing the
 * listener's ownerId and feedId.
 */
package com.dorvinia.lizhifm.activities.sns;

final class CommentBanTask
    implements Runnable
{
    final CommentOptionsClickListener listener;

    CommentBanTask(CommentOptionsClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        this.listener.activity.banSnsUser(this.listener.ownerId, this.listener.feedId);
    }
}
