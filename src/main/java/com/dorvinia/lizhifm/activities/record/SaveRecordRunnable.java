/*
 * Runs when the restore dialog's save choice is taken: it shows a progress dialog and starts
 * ScanDurationRunnable on a new thread to build an upload from the crash file. It differs from the
 * continue path only in passing continueExisting false and in not checking the finished flag, so
 * the callback hears that recording does not resume.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.Context;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;

final class SaveRecordRunnable implements Runnable {
    final CrashRestoreHelper.RestoreCallback callback;
    final String filePath;
    final CrashRestoreHelper owner;

    SaveRecordRunnable(CrashRestoreHelper owner, String filePath, CrashRestoreHelper.RestoreCallback callback) {
        this.owner = owner;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.activity.showProgressDialog(this.owner.activity.getString(R.string.crash_file_restore_dialog_handling), false, null);
        RecordUploadFile recordUploadFile = new RecordUploadFile();
        long lastProgramId = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getLong("last_record_program_id", -1);
        RestoreResultCallback resultCallback = new RestoreResultCallback(this.owner, this.callback, false);
        new Thread(new ScanDurationRunnable(recordUploadFile, this.filePath, lastProgramId, resultCallback)).start();
    }
}
