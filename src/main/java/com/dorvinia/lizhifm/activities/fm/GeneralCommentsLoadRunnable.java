/*
 * Prepares a reply to one comment. It stores the comment's id as the reply target, computes the
 * reply type with true, and then opens the reply.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.util.HistoryUtil;

final class GeneralCommentsLoadRunnable implements Runnable {
    final GeneralCommentsActivity activity;
    final long commentId;

    GeneralCommentsLoadRunnable(GeneralCommentsActivity activity, long commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public final void run() {
        this.activity.mReplyId = this.commentId;
        // True is passed here, while the text watcher passes false when the target goes back to
        // the program.
        this.activity.mReplyType = HistoryUtil.computeState(this.activity.isProgram, true);
        GeneralCommentsActivity.replyComment(this.activity, this.commentId);
    }
}
