/*
 * Main-thread half of the duration scan: looks up the stored upload to pass its path along, and
 * passes the id on unchanged.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Upload;

final class ScanResultRunnable implements Runnable {
    final ScanDurationRunnable parent;
    final long uploadId;

    ScanResultRunnable(ScanDurationRunnable parent, long uploadId) {
        this.parent = parent;
        this.uploadId = uploadId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String filePath = null;
        // Negative ids, and ids with no stored row, reach the callback with a null path.
        if (this.uploadId >= 0) {
            Upload upload = LizhiCore.getAccountStorage().uploadStorage.findById(this.uploadId);
            if (upload != null) {
                filePath = upload.uploadPath;
            }
        }
        this.parent.callback.onResult(this.uploadId, filePath);
    }
}
