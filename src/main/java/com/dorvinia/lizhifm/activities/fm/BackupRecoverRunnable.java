/*
 * Runs one backup or recovery pass chosen by type and reports its start and finish through a
 * callback that completes on the main thread. Type 0 copies nothing. Type 1 copies downloads with
 * status 8, their radios and the uploads into data storage. Type 2 calls the CacheSync steps that
 * copy radios and downloads and bring uploads back from storage. Both copying types run inside one
 * database transaction. Any other type value only reports a start, so no completion step runs.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.database.CacheSync;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class BackupRecoverRunnable implements Runnable {
    final NavBarActivity activity;
    final int type;

    BackupRecoverRunnable(NavBarActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        int i = type;
        CacheSync.CacheSyncListener cacheSyncListener = new BackupRecoverCallback(this);
        int execSDCardCheckPoint;
        cacheSyncListener.onSyncStarted();
        if (i == 0) {
            cacheSyncListener.onSyncFinished();
        } else if (i == 1) {
            // The returned token identifies this transaction and must be passed to both
            // setTransactionSuccessful and endTransaction.
            execSDCardCheckPoint = LizhiCore.getDataStorage().database.beginTransaction();
            // Holds the radio ids already inserted in this pass, so each radio is written once
            // even when it has several downloads.
            List<Long> newArrayList = new ArrayList<Long>();
            for (Download download : LizhiCore.getAccountStorage().downloadDao.listByStatus(8)) {
                Radio2 radio2;
                String str = download.downloadPath;
                // Only downloads whose file still exists are copied
                Object obj = FormatUtils.isNullOrEmpty(str) ? null : new File(str).exists() ? 1 : null;
                if (obj != null) {
                    // Example: for two downloads of radio 5, the first inserts radio 5 and its
                    // download, and the second inserts only its download.
                    if (!newArrayList.contains(Long.valueOf(download.radioId))) {
                        newArrayList.add(Long.valueOf(download.radioId));
                        radio2 = LizhiCore.getAccountStorage().radios.getRadio(download.radioId);
                        LizhiCore.getDataStorage().radioStorage.insertRadio(radio2);
                    }
                    LizhiCore.getDataStorage().downloadStorage.insertDownload(download);
                }
            }
            CacheSync.copyUploadsToStorage();
            LizhiCore.getDataStorage().database.setTransactionSuccessful(execSDCardCheckPoint);
            LizhiCore.getDataStorage().database.endTransaction(execSDCardCheckPoint);
            // The finish is reported only after the transaction is closed, so the completion step
            // runs after all inserts.
            cacheSyncListener.onSyncFinished();
        } else if (i == 2) {
            execSDCardCheckPoint = LizhiCore.getDataStorage().database.beginTransaction();
            CacheSync.copyRadiosAndDownloads();
            CacheSync.copyUploadsFromStorage();
            LizhiCore.getDataStorage().database.setTransactionSuccessful(execSDCardCheckPoint);
            LizhiCore.getDataStorage().database.endTransaction(execSDCardCheckPoint);
            cacheSyncListener.onSyncFinished();
        }
    }
}
