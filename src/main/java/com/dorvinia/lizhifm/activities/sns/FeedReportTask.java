/*
 * Runs after the report confirmation and passes 0 in the first slot and the feed id in the second
 * to ReadStatusSender.sendReadStatus.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.activities.sns.request.ReadStatusSender;

final class FeedReportTask
    implements Runnable
{
    final FeedOptionsClickListener listener;

    FeedReportTask(FeedOptionsClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        ReadStatusSender.sendReadStatus(0L, this.listener.feedId);
    }
}
