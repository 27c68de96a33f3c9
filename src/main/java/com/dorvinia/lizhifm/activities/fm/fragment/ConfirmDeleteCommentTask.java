package com.dorvinia.lizhifm.activities.fm.fragment;

/**
 * Runnable that deletes the comment once the user confirms the delete dialog.
 */
final class ConfirmDeleteCommentTask implements Runnable {
    final ProgramInfoFragment fragment;
    final long commentId;

    ConfirmDeleteCommentTask(ProgramInfoFragment fragment, long commentId) {
        this.fragment = fragment;
        this.commentId = commentId;
    }

    @Override
    public final void run() {
        fragment.deleteComment(commentId);
    }
}
