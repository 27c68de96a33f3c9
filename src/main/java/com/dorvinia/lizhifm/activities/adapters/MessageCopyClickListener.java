/*
 * Handles the choice made in a sent message's long-click menu, copying the message text to the
 * clipboard when the copy entry is picked.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.DialogInterface;
import android.text.ClipboardManager;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class MessageCopyClickListener
        implements
        DialogInterface.OnClickListener {
    final MessageLongClickListener holder;
    final String[] options;

    MessageCopyClickListener(MessageLongClickListener holder, String[] options) {
        this.holder = holder;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The chosen entry is matched by its label, not its index, so the copy entry can sit
        // anywhere in the option array. Any other entry does nothing. The index is valid because
        // options is the same array the dialog listed.
        if (this.options[which].equals(holder.adapter.activity.getResources().getString(R.string.chat_message_long_click_copy))) {
            // Uses the older text-only clipboard service through the application context, then
            // tells the user the text was copied.
            ClipboardManager clipboardManager = (ClipboardManager) AppContextHolder.getContext().getSystemService("clipboard");
            clipboardManager.setText(this.holder.message.content);
            ToastUtils.showToast(this.holder.adapter.activity, this.holder.adapter.activity.getResources().getString(R.string.has_copy_chat_content));
        }

    }
}
