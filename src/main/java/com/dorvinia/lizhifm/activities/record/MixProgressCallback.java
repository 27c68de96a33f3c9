package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.activities.record.audiomix.MixEncodeThread;
import com.dorvinia.lizhifm.activities.record.audiomix.MixTrack;
import com.dorvinia.lizhifm.dialogs.TransProgressDialog;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import java.io.File;

/**
 * Follows the transcoding of an unfinished mp3 recording into aac. Progress moves the dialog's
 * bar; on success the session goes on with the aac file, on failure the partial output is removed.
 * The encoder calls from its own thread, so the views are touched on the main thread.
 */
final class MixProgressCallback implements MixEncodeThread.MixProgressListener {
    final RecordActivity activity;
    final TransProgressDialog dialog;
    final MixTrack track;
    final String outputPath;
    final String mp3Path;

    MixProgressCallback(RecordActivity activity, TransProgressDialog dialog, MixTrack track, String outputPath, String mp3Path) {
        this.activity = activity;
        this.dialog = dialog;
        this.track = track;
        this.outputPath = outputPath;
        this.mp3Path = mp3Path;
    }

    @Override
    public final void onProgress(final float progress) {
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog.layout != null) {
                    dialog.layout.setProgress((int) (progress * 100.0f));
                }
            }
        });
    }

    @Override
    public final void onFinished(final boolean success) {
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                if (success) {
                    activity.lastRecordFilePath = outputPath;
                    SettingsPrefs.setLastRecordFilePath(outputPath);
                    RecordManager.getInstance().setOutputPath(RecordActivity.recordingFilePath, outputPath);
                    activity.showContinueDialog();
                } else {
                    File out = new File(outputPath);
                    if (out.exists()) {
                        out.delete();
                    }
                }
            }
        });
    }
}
