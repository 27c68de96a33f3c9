/*
 * Confirmed action that clears comment messages through the activity's static helper, then
 * re-renders the program badge so it reflects the emptied list.
 */
package com.dorvinia.lizhifm.activities.message;

// 清空评论消息列表
final class ClearAllMessagesTask implements Runnable {

    final MoreOptionsDialogListener parent;

    ClearAllMessagesTask(MoreOptionsDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        MessageGroupActivity.clearCommentMessages();

        parent.parent.activity.renderProgramBadge();
    }

}
