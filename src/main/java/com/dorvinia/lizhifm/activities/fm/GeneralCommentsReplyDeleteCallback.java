/*
 * Receives the choice made in a comment's menu, for the comment id it was built with. Reply opens
 * the reply for that comment, delete shows the delete dialog, and each records its own event.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.util.comment.CommentTextFormatter;

final class GeneralCommentsReplyDeleteCallback implements CommentTextFormatter.CommentActionListener {
    final GeneralCommentsDeleteListener owner;
    final long commentId;

    GeneralCommentsReplyDeleteCallback(GeneralCommentsDeleteListener listener, long commentId) {
        this.owner = listener;
        this.commentId = commentId;
    }

    @Override
    public final void onReply() {
        // Reaches the activity through the owning delete listener.
        GeneralCommentsActivity.replyComment(this.owner.activity, this.commentId);
        com.j.a.a_2.c(this.owner.activity, "EVENT_PROGRAM_COMMENT_LIST_REPLY_MESSAGE");
    }

    @Override
    public final void onDelete() {
        GeneralCommentsActivity.showDeleteCommentDialog(this.owner.activity, this.commentId);
        com.j.a.a_2.c(this.owner.activity, "EVENT_PROGRAM_COMMENT_LIST_DELETE_MESSAGE");
    }
}
