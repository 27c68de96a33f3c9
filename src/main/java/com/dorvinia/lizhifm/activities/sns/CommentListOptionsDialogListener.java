/*
 * Acts on an entry picked in the comment options dialog. The option array differs by role, so each
 * branch matches the chosen label text against a string resource rather than trusting the index.
 * Reply sets the reply target at once, while delete, ban and report open a confirm dialog carrying
 * a runnable that reads this listener's fields. A label that matches none of the four does
 * nothing.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.R;

// 评论操作对话框的监听
final class CommentListOptionsDialogListener implements DialogInterface.OnClickListener {
    final CommentListActivity activity;
    final long commentId;
    /**
     * Holds the snsId constructor argument despite its name; CommentListBanConfirmRunnable reads
     * it.
     */
    final long feedId;
    final String[] options;
    final long userId;

    CommentListOptionsDialogListener(CommentListActivity activity, String[] options, long userId, long commentId,
            long snsId) {
        this.activity = activity;
        this.options = options;
        this.userId = userId;
        this.commentId = commentId;
        this.feedId = snsId;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if (options[which].equals(activity.getResources().getString(R.string.feed_comment_more_options_reply))) {
            activity.updateReplyTarget(commentId, false);
        } else if (options[which]
                .equals(activity.getResources().getString(R.string.feed_comment_more_options_delete))) {
            activity.showConfirmDialog(activity.getString(R.string.feed_comment_more_options_delete_title),
                    activity.getString(R.string.feed_comment_more_options_delete_content),
                    new CommentListDeleteConfirmRunnable(this));
        } else if (options[which].equals(activity.getResources().getString(R.string.feed_comment_more_options_ban))) {
            activity.showConfirmDialog(activity.getString(R.string.feed_more_options_ban_title),
                    activity.getString(R.string.feed_more_options_ban_content),
                    new CommentListBanConfirmRunnable(this));
        } else if (options[which]
                .equals(activity.getResources().getString(R.string.feed_comment_more_options_report))) {
            // Report is offered only for a real comment: with a commentId of 0 or below, no
            // confirm dialog appears.
            if (commentId > 0) {
                activity.showConfirmDialog(activity.getString(R.string.denounce_program_title),
                        activity.getString(R.string.denounce_program_message),
                        new CommentListReportConfirmRunnable(this));
            }
        }
    }
}
