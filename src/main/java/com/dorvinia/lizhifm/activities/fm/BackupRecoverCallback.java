/*
 * Sync listener for a backup or recovery task. The start is only logged, and the finish is handed
 * to the main thread, where the completion step works on the activity's UI.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.database.CacheSync;

final class BackupRecoverCallback implements CacheSync.CacheSyncListener {
    final BackupRecoverRunnable task;

    BackupRecoverCallback(BackupRecoverRunnable task) {
        this.task = task;
    }

    @Override
    public final void onSyncStarted() {
        Logger.debug("yks BackupRecoverTask onStart " + System.currentTimeMillis());
    }

    @Override
    public final void onSyncFinished() {
        LizhiApplicationDelegate.mainHandler.post(new BackupRecoverCompleteRunnable(this));
    }
}
