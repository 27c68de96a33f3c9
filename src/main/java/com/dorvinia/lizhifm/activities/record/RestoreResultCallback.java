/*
 * Runs on the main thread with the result of a crash-file scan. It closes the progress dialog and
 * turns the id into a toast or a RestoreCallback call. continueExisting tells the callback whether
 * recording resumes or the file is only saved.
 */
package com.dorvinia.lizhifm.activities.record;

import android.widget.Toast;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtil;

final class RestoreResultCallback implements RecordUploadFile.UploadCallback {
    final CrashRestoreHelper.RestoreCallback callback;
    final boolean continueExisting;
    final CrashRestoreHelper owner;

    RestoreResultCallback(CrashRestoreHelper owner, CrashRestoreHelper.RestoreCallback callback, boolean continueExisting) {
        this.owner = owner;
        this.callback = callback;
        this.continueExisting = continueExisting;
    }

    @Override // com.dorvinia.lizhifm.activities.record.RecordUploadFile.UploadCallback
    public final void onResult(long uploadId, String filePath) {
        this.owner.activity.dismissProgressDialog();
        // An id of -1 means the recording is too long to continue: the callback still runs, with
        // false, 0 and an empty path. Any other id up to 0, for example -2, shows the error text
        // with the id appended and leaves the callback uncalled.
        if (uploadId <= 0) {
            if (uploadId == -1) {
                ToastUtil.showToast(this.owner.activity, this.owner.activity.getString(R.string.continue_recording_max_duration), Toast.LENGTH_LONG);
                if (this.callback != null) {
                    this.callback.onRestore(false, 0L, "");
                    return;
                }
                return;
            }
            ToastUtil.showToast(this.owner.activity, this.owner.activity.getString(R.string.crash_file_restore_dialog_error) + uploadId, Toast.LENGTH_LONG);
        } else if (this.callback != null) {
            this.callback.onRestore(this.continueExisting, uploadId, filePath);
        }
    }
}
