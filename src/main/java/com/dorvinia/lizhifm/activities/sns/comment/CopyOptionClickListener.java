/*
 * Acts on the option picked in the reply long-press dialog. Only the option whose label equals the
 * copy string resource does anything: it puts the row's displayed comment text on the clipboard
 * and shows a confirmation toast.
 */
package com.dorvinia.lizhifm.activities.sns.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.util.ToastUtils;

final class CopyOptionClickListener implements DialogInterface.OnClickListener {
    final CommentItemLongClickListener listener;
    final String[] options;

    CopyOptionClickListener(CommentItemLongClickListener listener, String[] options) {
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // Options are matched by label text, so the array entry must equal
        // chat_message_long_click_copy exactly for the copy to run; any other option is ignored.
        String chosenItem = options[position];
        if (chosenItem.equals(
                listener.adapter.context.getResources().getString(R.string.chat_message_long_click_copy))) {
            // Uses the application context's clipboard service through
            // android.text.ClipboardManager, which takes plain text.
            ClipboardManager cm = (ClipboardManager) AppContextHolder.getAppContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies what the content view shows, including any '@toUser ' prefix; toString keeps
            // the characters but not the spans.
            cm.setText(((TextView) listener.itemView.findViewById(R.id.comment_content)).getText()
                    .toString());
            ToastUtils.showToast(listener.adapter.context,
                    listener.adapter.context.getResources().getString(R.string.has_copy_chat_content));
        }
    }
}
