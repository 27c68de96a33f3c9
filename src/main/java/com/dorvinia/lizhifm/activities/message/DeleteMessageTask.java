/*
 * Confirmed action that deletes the whole conversation behind a chat list row, in both directions
 * between the current user and the other party, and broadcasts the change through the message
 * store.
 */
package com.dorvinia.lizhifm.activities.message;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.util.storage.MessageStore;

// 删除消息
final class DeleteMessageTask implements Runnable {

    final MessageLongClickListener parent;
    final int position;

    DeleteMessageTask(MessageLongClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void run() {
        int count2 = 0;
        MessageStore messageStore = LizhiCore.getAccountStorage().messageStore;
        Message2 message = parent.fragment.adapter.messages.get(position);
        // The owner id is stored on the shared store first because both where clauses below read
        // it back from there.
        messageStore.ownerId = LizhiCore.getAccountStorage().accountStorage.getUid();
        int count1;
        // The other party's id depends on state: state 1 uses message.user.id, state 0 uses
        // message.userId, and any other state deletes nothing. Example: owner 7 and other party 9
        // targets rows where 9 receives from 7 or 7 receives from 9, each with receiver_type 0.
        if (message.state == 1) {
            count1 = messageStore.db.delete("messagelist",
                    "(receiver_id = " + message.user.id + " and receiver_type = 0 and sender_userid = " + messageStore.ownerId
                    + ") or (receiver_id = " + messageStore.ownerId + " and receiver_type = 0 and sender_userid and sender_userid = "
                    + message.user.id + ")");
        } else if (message.state == 0) {
            count2 = messageStore.db.delete("messagelist",
                    "(receiver_id = " + message.userId + " and receiver_type = 0 and sender_userid and sender_userid = " + messageStore.ownerId
                    + ") or (receiver_id = " + messageStore.ownerId + " and receiver_type = 0 and sender_userid and sender_userid = "
                    + message.userId + ")");
            count1 = 0;
        } else {
            count1 = 0;
        }
        // Either count above zero triggers the notification; when nothing was deleted listeners
        // are not disturbed.
        if (count1 > 0 || count2 > 0) {
            MessageStore.notifyNewMessage(message);
        }
    }
}
