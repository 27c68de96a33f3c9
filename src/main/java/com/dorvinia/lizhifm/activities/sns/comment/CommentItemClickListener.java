/*
 * Reports a tap on a reply row as onCommentClick(floor position, commentId), but only when a
 * listener is set and both the reply and its user are non-null.
 */
package com.dorvinia.lizhifm.activities.sns.comment;

import android.view.View;

import com.dorvinia.lizhifm.model.Comment2;

/** 点击 */
final class CommentItemClickListener implements View.OnClickListener {
    final Comment2 comment;
    final int position;

    CommentItemClickListener(CommentConversationAdapter adapter, Comment2 comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    final CommentConversationAdapter adapter;

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            if (comment != null) {
                // A reply without a user is ignored, even though only its commentId is passed on.
                if (comment.user != null) {
                    adapter.listener.onCommentClick(position, comment.commentId);
                }
            }
        }
    }
}
