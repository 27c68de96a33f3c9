/*
 * Runs after the report confirmation and hands the comment id, with 0 in the second slot, to
 * ReadStatusSender.sendReadStatus.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.activities.sns.request.ReadStatusSender;

final class CommentReportTask
    implements Runnable
{
    final CommentOptionsClickListener listener;

    CommentReportTask(CommentOptionsClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        ReadStatusSender.sendReadStatus(this.listener.commentId, 0L);
    }
}
