/*
 * Opening a chat row marks that conversation read in the message store and starts the chat screen
 * for the other user.
 */
package com.dorvinia.lizhifm.activities.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.util.storage.MessageStore;

final class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final ChatMessageFragment fragment;

    MessageItemClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Message2 message = fragment.adapter.messages.get(position);
        MessageStore messageStore = LizhiCore.getAccountStorage().messageStore;
        // The other user's id comes from message.user.id when state is 1 and from message.userId
        // otherwise, matching the state rule DeleteMessageTask uses for states 1 and 0.
        messageStore.markRead(message.state == 1 ? message.user.id : message.userId);
        long userId = message.state == 1 ? message.user.id : message.userId;
        Intent i = new Intent(ChatActivity.createIntent(fragment.getActivity(), userId));
        fragment.startActivity(i);
    }

}
