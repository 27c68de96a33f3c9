/*
 * Handles a long press on feed content by showing an untitled list dialog built from the
 * chat_message_long_click_options array. ChatMessageCopyDialogListener receives the same array, so
 * it can read the label at the chosen index.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;

/*
 * 内容的长按监听
 */
final class ChatMessageLongClickListener implements View.OnLongClickListener {
    final FeedActivity activity;

    ChatMessageLongClickListener(FeedActivity activity) {
        this.activity = activity;
    }

    public final boolean onLongClick(View v) {
        String[] options = this.activity.getResources().getStringArray(R.array.chat_message_long_click_options);
        Dialog dialog = DialogFactory
                .showListDialog(this.activity, "", options, new ChatMessageCopyDialogListener(this, options));
        dialog.show();
        // Returning false leaves the long press unconsumed, so the view's default long-click
        // handling still runs.
        return false;
    }
}
