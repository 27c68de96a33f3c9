/*
 * Handles a choice in a comment's options dialog by matching the chosen label's text against
 * string resources, then either switches the activity into comment-reply mode or opens a
 * confirmation dialog whose task deletes, bans or reports.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.R;

final class CommentOptionsClickListener implements DialogInterface.OnClickListener
{
    final FeedActivity activity;
    final String[] options;
    final long commentId;
    final long feedId;
    final long ownerId;

    /**
     * Note the parameter order: feedId comes before commentId.
     */
    CommentOptionsClickListener(FeedActivity feedActivity, String[] options, long feedId, long commentId, long ownerId)
    {
        this.activity = feedActivity;
        this.options = options;
        this.feedId = feedId;
        this.commentId = commentId;
        this.ownerId = ownerId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The index only selects a label from options; the action is picked by text, so options
        // must hold the exact resource strings, and a label matching none of them does nothing.
        if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_comment_more_options_reply))) {
            this.activity.sendMode = FeedActivity.FeedMode.COMMENT;
            this.activity.setReplyTarget(this.commentId);
        } else if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_comment_more_options_delete))) {
            this.activity.showConfirmDialog(this.activity.getString(R.string.feed_comment_more_options_delete_title), this.activity.getString(R.string.feed_comment_more_options_delete_content), new CommentDeleteTask(this));
        } else if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_comment_more_options_ban))) {
            this.activity.showConfirmDialog(this.activity.getString(R.string.feed_more_options_ban_title), this.activity.getString(R.string.feed_more_options_ban_content), new CommentBanTask(this));
        }
        else if ((this.options[which].equals(this.activity.getResources().getString(R.string.feed_comment_more_options_report))) && (this.commentId > 0L))
            this.activity.showConfirmDialog(this.activity.getString(R.string.denounce_comment_title), this.activity.getString(R.string.denounce_comment_message), new CommentReportTask(this));
    }
}
