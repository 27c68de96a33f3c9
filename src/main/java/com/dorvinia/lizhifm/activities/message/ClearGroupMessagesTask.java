/*
 * Confirmed action for case 1 of the clear menu; it delegates to the activity, which deletes the
 * stranger chats.
 */
package com.dorvinia.lizhifm.activities.message;

// 清空讨论组
final class ClearGroupMessagesTask implements Runnable {

    final MoreOptionsDialogListener parent;

    ClearGroupMessagesTask(MoreOptionsDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.parent.activity.deleteStrangerChats();
    }

}
