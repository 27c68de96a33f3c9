/*
 * Confirmed-delete action: asks the comment-list activity to remove the comment whose id the
 * options dialog listener was built with.
 */
package com.dorvinia.lizhifm.activities.sns;

final class CommentListDeleteConfirmRunnable implements Runnable {
    final CommentListOptionsDialogListener listener;

    CommentListDeleteConfirmRunnable(CommentListOptionsDialogListener listener) {
        this.listener = listener;
    }

    public final void run() {
        listener.activity.requestRemoveComment(listener.commentId);
    }
}
