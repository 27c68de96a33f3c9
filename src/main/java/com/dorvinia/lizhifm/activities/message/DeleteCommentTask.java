/*
 * Confirmed action that removes one comment message row, matched by both the current owner id and
 * the message id, and notifies the store's observers when a row was deleted.
 */
package com.dorvinia.lizhifm.activities.message;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.GeneralCommentMessage;
import com.dorvinia.lizhifm.util.storage.ProgramCommentStore;

// 删除评论
final class DeleteCommentTask implements Runnable {

    final CommentLongClickListener parent;
    final int position;

    DeleteCommentTask(CommentLongClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void run() {
        ProgramCommentStore programCommentStore = LizhiCore.getAccountStorage().programCommentStore;
        // The message is looked up by position when the task runs, not when it was created, so the
        // adapter's list must not have shifted since the long press.
        GeneralCommentMessage message = parent.fragment.adapter.messages.get(position);
        long ownerId = LizhiCore.getAccountStorage().accountStorage.getUid();
        if (programCommentStore.db.delete("program_comment_message", "owner = " + ownerId + " AND id = " + message.id) > 0L) {
            programCommentStore.notifyChanged();
        }
    }

}
