/*
 * Confirmed action for case 0 of the clear menu; it delegates to the activity, which deletes the
 * friend chats.
 */
package com.dorvinia.lizhifm.activities.message;

// 清除私信
final class ClearPrivateMessagesTask implements Runnable {

    final MoreOptionsDialogListener parent;

    ClearPrivateMessagesTask(MoreOptionsDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.parent.activity.deleteFriendChats();
    }

}
