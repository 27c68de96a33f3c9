/*
 * Runnable that, when run, has the feedback activity show the soft keyboard for the comment input.
 */
package com.dorvinia.lizhifm.activities.settings;

final class FeedBackShowInputRunnable
        implements Runnable
{
    final FeedBackActivity feedBackActivity;

    FeedBackShowInputRunnable(FeedBackActivity activity)
    {
        feedBackActivity = activity;
    }

    @Override
    public final void run()
    {
        feedBackActivity.showKeyboardFor(feedBackActivity.commentInput);
    }
}
