/*
 * Confirmed-report action: calls ReadStatusSender.sendReadStatus with the comment id taken from
 * the options dialog listener and 0L as the second argument.
 */
package com.dorvinia.lizhifm.activities.sns;

import com.dorvinia.lizhifm.activities.sns.request.ReadStatusSender;

final class CommentListReportConfirmRunnable implements Runnable {
    final CommentListOptionsDialogListener listener;

    CommentListReportConfirmRunnable(CommentListOptionsDialogListener listener) {
        this.listener = listener;
    }

    public final void run() {
        ReadStatusSender.sendReadStatus(listener.commentId, 0L);
    }
}
