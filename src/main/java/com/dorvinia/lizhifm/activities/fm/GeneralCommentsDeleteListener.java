/*
 * Opens the reply and delete menu for a comment. The menu's choices go to a
 * GeneralCommentsReplyDeleteCallback bound to that comment id.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Dialog;

import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.util.comment.CommentTextFormatter;
import com.dorvinia.lizhifm.views.CommentItemView;

final class GeneralCommentsDeleteListener implements CommentItemView.ReplyListener {
    final GeneralCommentsActivity activity;

    GeneralCommentsDeleteListener(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReply(long commentId) {
        // The ids -1 and -2 get no menu.
        if (commentId != -1 && commentId != -2) {
            // The menu also receives the program id, taken from the activity.
            Dialog alertDialog = CommentTextFormatter.showCommentMenu(this.activity, commentId, this.activity.mProgramId, new GeneralCommentsReplyDeleteCallback(this, commentId));

            // Shown through LoadingDialog rather than showing alertDialog directly.
            new LoadingDialog(this.activity, alertDialog).show();
        }
    }
}
