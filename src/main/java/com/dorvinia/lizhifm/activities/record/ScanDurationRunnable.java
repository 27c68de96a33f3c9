/*
 * Background step of crash restore: reads the recording's duration, builds an upload from it
 * through constructUpload, and posts the id to the main thread via ScanResultRunnable.
 */
package com.dorvinia.lizhifm.activities.record;

import android.media.MediaMetadataRetriever;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.io.File;

final class ScanDurationRunnable implements Runnable {
    final RecordUploadFile.UploadCallback callback;
    final String filePath;
    final long programId;
    final RecordUploadFile parent;

    ScanDurationRunnable(RecordUploadFile parent, String filePath, long programId, RecordUploadFile.UploadCallback callback) {
        this.parent = parent;
        this.filePath = filePath;
        this.programId = programId;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.filePath);
            // Key 9 is METADATA_KEY_DURATION, a millisecond string; a missing value or any
            // exception leaves duration at 0.
            String durationStr = retriever.extractMetadata(9);
            if (durationStr != null && durationStr.length() > 0) {
                duration = Integer.parseInt(durationStr);
            }
        } catch (Exception e) {
            Logger.error(e);
            duration = 0;
        }
        try { retriever.release(); } catch (java.io.IOException e) { Logger.error(e); }
        // -2: duration unreadable, -1: recording already too long to continue
        long newUploadId = -2;
        if (duration > 0) {
            // Converts milliseconds to whole seconds, for example 125400 becomes 125.
            int tempDuration = duration / 1000;
            long currentProgramId = this.programId;
            String filePath = this.filePath;
            long lastModified = new File(filePath).lastModified();
            String formatDateTimeKey = FormatUtils.formatDateTimeKey(lastModified);
            // The file's modification time in seconds is both the upload's createTime and its
            // cache file name.
            int timestamp = (int) (lastModified / 1000);
            newUploadId = this.parent.constructUpload(AudioMixThread.getRecordStatusFile(), filePath, currentProgramId, formatDateTimeKey, timestamp, tempDuration);
            // The upload is already built by the time -1 replaces its id. With a maxDuration of
            // 600000 ms the limit is 540 s, so 125 passes and 540 or more gives -1.
            if (tempDuration >= (RecordManager.maxDuration / 1000) - 60) {
                newUploadId = -1;
            }
        }
        LizhiApplicationDelegate.mainHandler.post(new ScanResultRunnable(this, newUploadId));
    }
}
