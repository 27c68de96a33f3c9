/*
 * Opens a list dialog of the chat long-press options over a reply row and hands the chosen option
 * to CopyOptionClickListener, which uses this object's itemView and adapter to copy the row's
 * text.
 */
package com.dorvinia.lizhifm.activities.sns.comment;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;

// 长按复制
final class CommentItemLongClickListener implements View.OnLongClickListener {
    /**
     * The reply row this listener was created for; the copy action reads its comment_content text.
     */
    final View itemView;

    CommentItemLongClickListener(CommentConversationAdapter adapter, View v) {
        this.adapter = adapter;
        itemView = v;
    }

    final CommentConversationAdapter adapter;

    @Override
    public final boolean onLongClick(View v) {
        String[] options = adapter.context.getResources().getStringArray(R.array.chat_message_long_click_options);
        DialogFactory
                .showListDialog(adapter.context, adapter.context.getString(R.string.more_options), options,
                        new CopyOptionClickListener(this, options))
                .show();
        return false;
    }
}
