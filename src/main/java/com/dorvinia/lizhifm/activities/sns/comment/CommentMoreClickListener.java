/*
 * Handles a tap on a reply's manage link. It looks up the reply by floor position and row index
 * when the tap happens, then calls onMoreClick with the reply's commentId, its user's id and the
 * adapter's feedId.
 */
package com.dorvinia.lizhifm.activities.sns.comment;

import android.view.View;

import com.dorvinia.lizhifm.model.Comment2;

final class CommentMoreClickListener implements View.OnClickListener {
    final int index;
    final int position;

    CommentMoreClickListener(CommentConversationAdapter adapter, int position, int index) {
        this.adapter = adapter;
        this.position = position;
        this.index = index;
    }

    final CommentConversationAdapter adapter;

    @Override
    public final void onClick(View v) {
        // The list, the floor and its reply list are null-checked, and the callback is skipped
        // when the reply or its user is null.
        if (adapter.conversations != null && adapter.conversations.get(position) != null
                && adapter.conversations.get(position).comments != null) {
            Comment2 comment = adapter.conversations.get(position).comments.get(index);
            if (comment != null && comment.user != null) {
                if (adapter.listener != null) {
                    adapter.listener.onMoreClick(comment.commentId, comment.user.id, adapter.feedId);
                }
            }
        }
    }
}
