/*
 * On a long press of a received message, opens an untitled list dialog of message actions whose
 * selection goes to MessageCopyClickListenerSecond.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Message2;

final class MessageLongClickListenerSecond
        implements
        View.OnLongClickListener {
    final ChatHistoryAdapter adapter;
    final Message2 message;

    MessageLongClickListenerSecond(ChatHistoryAdapter adapter, Message2 message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The same options array feeds the dialog and the listener, keeping the selected index
        // aligned with its label.
        String[] options = this.adapter.activity.getResources().getStringArray(R.array.chat_message_long_click_options);
        Dialog dialog = DialogFactory.showListDialog(this.adapter.activity, "", options, new MessageCopyClickListenerSecond(this, options));
        (new LoadingDialog(this.adapter.activity, dialog)).show();
        // Returns false, reporting the long click as not consumed.
        return false;
    }
}
