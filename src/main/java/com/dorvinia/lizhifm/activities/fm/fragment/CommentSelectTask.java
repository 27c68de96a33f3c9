/*
 * Switches the comment editor to reply mode for one comment: the target becomes that comment's
 * time, the comment type is recomputed, and then onReply runs with the same time.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import com.dorvinia.lizhifm.util.HistoryUtil;

final class CommentSelectTask implements Runnable {
    final ProgramInfoFragment owner;
    final long commentTime;

    CommentSelectTask(ProgramInfoFragment owner, long commentTime) {
        this.owner = owner;
        this.commentTime = commentTime;
    }

    @Override
    public final void run() {
        owner.targetId = commentTime;
        owner.commentType = HistoryUtil.computeState(true, true);
        owner.onReply(commentTime);
    }
}
