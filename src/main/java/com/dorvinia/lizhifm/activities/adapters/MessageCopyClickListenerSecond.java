/*
 * Handles the choice made in a received message's long-click menu, copying the message text to the
 * clipboard when the copy entry is picked.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.DialogInterface;
import android.text.ClipboardManager;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class MessageCopyClickListenerSecond
        implements
        DialogInterface.OnClickListener {
    final MessageLongClickListenerSecond holder;
    final String[] options;

    MessageCopyClickListenerSecond(MessageLongClickListenerSecond holder, String[] options) {
        this.holder = holder;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Matches the chosen entry by its label against the copy string; every other option is
        // ignored. The index refers to the same options array the dialog was built from.
        if (this.options[which].equals(this.holder.adapter.activity.getResources().getString(R.string.chat_message_long_click_copy))) {
            // Writes the message content to the older text-only clipboard service and then shows a
            // confirmation toast on the adapter's activity.
            ClipboardManager clipboardManager = (ClipboardManager) AppContextHolder.getContext().getSystemService("clipboard");
            clipboardManager.setText(this.holder.message.content);
            ToastUtils.showToast(this.holder.adapter.activity, this.holder.adapter.activity.getResources().getString(R.string.has_copy_chat_content));
        }

    }
}
