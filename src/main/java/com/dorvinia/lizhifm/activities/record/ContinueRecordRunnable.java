/*
 * Runs when the crash-restore dialog's continue choice is taken. If the last recorded program is
 * marked finished, it clears that flag and deletes the leftover crash file. Otherwise it shows a
 * progress dialog and starts a background ScanDurationRunnable that rebuilds an upload from the
 * file. That scan reports through a RestoreResultCallback built with continueExisting true.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import java.io.File;

final class ContinueRecordRunnable implements Runnable {
    final CrashRestoreHelper.RestoreCallback callback;
    final File crashFile;
    final String filePath;
    final CrashRestoreHelper owner;

    ContinueRecordRunnable(CrashRestoreHelper owner, File crashFile, String filePath, CrashRestoreHelper.RestoreCallback callback) {
        this.owner = owner;
        this.crashFile = crashFile;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (SettingsPrefs.isLastRecordProgramFinished()) {
            SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
            // commit() writes the cleared flag synchronously, before the file is deleted.
            preferences.edit().putBoolean("last_record_program_is_finish", false).commit();
            if (this.crashFile.exists()) {
                this.crashFile.delete();
            }
        } else {
            this.owner.activity.showProgressDialog(this.owner.activity.getString(R.string.crash_file_restore_dialog_handling), false, null);
            RecordUploadFile recordUploadFile = new RecordUploadFile();
            // The default is -1 when no id was stored; constructUpload then skips removing an
            // earlier upload.
            long lastProgramId = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getLong("last_record_program_id", -1);
            RestoreResultCallback resultCallback = new RestoreResultCallback(this.owner, this.callback, true);
            new Thread(new ScanDurationRunnable(recordUploadFile, this.filePath, lastProgramId, resultCallback)).start();
        }
        com.j.a.a_2.c(this.owner.activity, "EVENT_RECORD_CONTINUE_RECORD_AFTER_CRASH");
    }
}
