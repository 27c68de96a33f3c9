/*
 * Handles a tap on a floor's 'more' link: it replaces CommentCache's contents with every reply of
 * the tapped floor, then reports the floor's first reply and its position to the adapter's
 * listener.
 */
package com.dorvinia.lizhifm.activities.sns.comment;

import android.view.View;

import com.dorvinia.lizhifm.activities.sns.cache.CommentCache;
import com.dorvinia.lizhifm.model.Comment2;

final class CommentFloorClickListener implements View.OnClickListener {
    final Comment2 comment;
    final int position;

    CommentFloorClickListener(CommentConversationAdapter adapter, int position, Comment2 comment) {
        this.adapter = adapter;
        this.position = position;
        this.comment = comment;
    }

    final CommentConversationAdapter adapter;

    @Override
    public final void onClick(View v) {
        // The cache is refilled before the callback, so it holds exactly this floor's replies when
        // onFloorClick runs.
        CommentCache.getInstance().clearComments();
        CommentCache.getInstance().addComments(adapter.conversations.get(position).comments);
        if (adapter.listener != null) {
            adapter.listener.onFloorClick(comment, position);
        }
    }
}
