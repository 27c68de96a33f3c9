package com.dorvinia.lizhifm.activities.fm;

import android.app.Dialog;

import com.dorvinia.lizhifm.dialogs.SafeDialog;
import com.dorvinia.lizhifm.util.dialog.CommentTextFormatter;
import com.dorvinia.lizhifm.views.CommentItemView;

/**
 * Opens the reply and delete dialog for a tapped comment.
 */
final class GeneralCommentsDeleteListener implements CommentItemView.ReplyListener {
    final GeneralCommentsActivity activity;

    GeneralCommentsDeleteListener(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReply(long commentId) {
        // -1 and -2 are excluded, and no dialog is shown for them.
        if (commentId != -1 && commentId != -2) {
            Dialog alertDialog = CommentTextFormatter.createCommentDialog(this.activity, commentId, this.activity.programId, new GeneralCommentsReplyDeleteCallback(this, commentId));

            // Shown through SafeDialog rather than showing alertDialog directly.
            new SafeDialog(this.activity, alertDialog).show();
        }
    }
}
