/*
 * Runnable that holds an activity and a comment id captured when it is built; run passes both to
 * the static GeneralCommentsActivity.deleteComment.
 */
package com.dorvinia.lizhifm.activities.fm;

/**
 * Deletes the comment once the user confirms the delete dialog.
 */
final class GeneralCommentsDeleteConfirmListener implements Runnable {
    final GeneralCommentsActivity activity;
    final long commentId;

    GeneralCommentsDeleteConfirmListener(GeneralCommentsActivity activity, long commentId) {
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public final void run() {
        GeneralCommentsActivity.deleteComment(this.activity, this.commentId);
    }
}
