/*
 * Confirmed action that deletes the current user's rows from the notifylist table and, if any rows
 * went, tells observers that everything is read.
 */
package com.dorvinia.lizhifm.activities.message;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.NotificationDao;

// 清除通知消息
final class ClearNotifyMessagesTask implements Runnable {

    final MoreOptionsDialogListener parent;

    ClearNotifyMessagesTask(MoreOptionsDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        NotificationDao notificationDao = LizhiCore.getAccountStorage().notificationDao;
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        // Without a stored uid the task does nothing, and observers hear nothing unless the delete
        // removed at least one row.
        if (accountStorage.hasUid()) {
            long uid = accountStorage.getUid();
            if (notificationDao.db.delete("notifylist", "owner = " + uid) > 0) {
                NotificationDao.notifyAllRead();
            }
        }
    }

}
