package com.dorvinia.lizhifm.activities.fm.fragment;

import com.dorvinia.lizhifm.util.comment.CommentTextFormatter;

/**
 * Reply and delete actions from the comment menu for the comment identified by commentTime.
 */
final class CommentDeleteCallback implements CommentTextFormatter.CommentActionListener {
    final ProgramInfoFragment owner;
    final long commentTime;

    CommentDeleteCallback(ProgramInfoFragment owner, long commentTime) {
        this.owner = owner;
        this.commentTime = commentTime;
    }

    @Override
    public final void onReply() {
        owner.replyComment(commentTime);
    }

    @Override
    public final void onDelete() {
        owner.showDeleteCommentDialog(commentTime);
        // The analytics event is recorded only on delete, not on reply.
        com.j.a.a_2.c(owner.getActivity(), "EVENT_PROGRAM_COMMENT_LIST_DELETE_MESSAGE");
    }
}
