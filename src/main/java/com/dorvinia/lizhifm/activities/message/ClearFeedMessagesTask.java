/*
 * Confirmed action that deletes every sns_message row owned by the current user id.
 */
package com.dorvinia.lizhifm.activities.message;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.storage.SnsMessageStore;

// 清空当前用户的动态消息
final class ClearFeedMessagesTask implements Runnable {

    final MoreOptionsDialogListener parent;

    ClearFeedMessagesTask(MoreOptionsDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        SnsMessageStore snsMessageStore = LizhiCore.getAccountStorage().snsMessageStore;
        long onwerId = LizhiCore.getAccountStorage().accountStorage.getUid();
        // Listeners are notified only when at least one row was deleted, so clearing an already
        // empty list triggers no refresh.
        if (snsMessageStore.database.delete("sns_message", "owner = " + onwerId) > 0L) {
            snsMessageStore.notifyListeners();
        }
    }

}
