/*
 * On a long press of a sent message, opens a list dialog of message actions whose selection goes
 * to MessageCopyClickListener.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Message2;

final class MessageLongClickListener
        implements
        View.OnLongClickListener {
    final ChatHistoryAdapter adapter;
    final Message2 message;

    MessageLongClickListener(ChatHistoryAdapter adapter, Message2 message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The same options array is passed both to the dialog and to the listener, so the selected
        // index can be resolved back to its label.
        String[] options = adapter.activity.getResources().getStringArray(R.array.chat_message_long_click_options);
        Dialog dialog = DialogFactory.showListDialog(this.adapter.activity, adapter.activity.getResources().getString(R.string.radio_list_item_more), options, new MessageCopyClickListener(this, options));
        (new LoadingDialog(adapter.activity, dialog)).show();
        // Returns false, so the long click is reported as not consumed.
        return false;
    }
}
