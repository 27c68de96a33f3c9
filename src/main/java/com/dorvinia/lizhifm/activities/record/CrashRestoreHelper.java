/*
 * Checks for a recording left behind by a crash and, if one is usable, asks the user in a
 * non-cancelable dialog whether to continue or save it. The two buttons run ContinueRecordRunnable
 * and SaveRecordRunnable, which both read the shared activity field and end in the given
 * RestoreCallback.
 */
package com.dorvinia.lizhifm.activities.record;

import android.widget.Button;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import java.io.File;

public final class CrashRestoreHelper {
    BaseActivity activity;

    /**
     * Receives whether recording continues, the new upload id and its file path; in the too-long
     * case it gets false, 0 and an empty path.
     */
    public interface RestoreCallback {
        void onRestore(boolean continueRecord, long uploadId, String filePath);
    }

    public CrashRestoreHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public final void checkCrashFile(String tempFilePath, RestoreCallback callback) {
        if (tempFilePath != null) {
            File tempFile = new File(tempFilePath);
            // A file is offered only when the record status exists and the file is non-empty;
            // otherwise any leftover file is removed and no dialog is shown.
            if (!AudioMixThread.recordStatusExists() || !tempFile.exists() || tempFile.length() <= 0) {
                if (tempFile.exists()) {
                    tempFile.delete();
                    return;
                }
                return;
            }
            LoadingDialog dialog = new LoadingDialog(this.activity, DialogFactory.showCommonDialogWithButtons(this.activity, this.activity.getString(R.string.crash_file_restore_dialog_title), this.activity.getString(R.string.crash_file_restore_dialog_continue_content), this.activity.getString(R.string.crash_file_restore_dialog_continue), new ContinueRecordRunnable(this, tempFile, tempFilePath, callback), this.activity.getString(R.string.crash_file_restore_dialog_save), new SaveRecordRunnable(this, tempFilePath, callback)));
            // When the last program is already finished, the message and the cancel-button text
            // switch to the save wording.
            if (SettingsPrefs.isLastRecordProgramFinished()) {
                ((TextView) dialog.dialog.findViewById(R.id.dialog_message)).setText(R.string.crash_file_restore_dialog_save_content);
                ((Button) dialog.dialog.findViewById(R.id.dialog_cancel)).setText(R.string.crash_file_restore_dialog_cancel);
            }
            dialog.show();
            dialog.setCancelable(false);
        }
    }
}
