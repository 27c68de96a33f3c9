/*
 * When the user picks an entry from the long-press dialog on feed content, copies the feed
 * activity's content text to the clipboard if that entry is the copy option, then shows a
 * confirmation toast.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class ChatMessageCopyDialogListener implements DialogInterface.OnClickListener {
    final ChatMessageLongClickListener longClickListener;
    final String[] options;

    ChatMessageCopyDialogListener(ChatMessageLongClickListener longClickListener, String[] options) {
        this.longClickListener = longClickListener;
        this.options = options;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The chosen entry is identified by its label text rather than by its index, so any entry
        // whose label differs from the copy string is ignored here.
        String option1 = options[which];
        String option2 = longClickListener.activity.getResources()
                .getString(R.string.chat_message_long_click_copy);
        if (option1.equals(option2)) {
            ClipboardManager clipboardManager = (ClipboardManager) AppContextHolder.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            TextView textView = longClickListener.activity.contentView;
            // The whole text of contentView is copied, not only a selected part.
            String text = textView.getText().toString();
            clipboardManager.setText(text);
            CharSequence charSequence = longClickListener.activity.getResources()
                    .getString(R.string.has_copy_chat_content);
            ToastUtils.showToast(longClickListener.activity, charSequence);
        }
    }
}
