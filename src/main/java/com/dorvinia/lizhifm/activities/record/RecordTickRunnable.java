package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

/**
 * Polls the recorded time once a second while a source is active and updates the time text and
 * the buttons; at the time limit it stops polling and asks for the program name.
 */
final class RecordTickRunnable implements Runnable {
    final RecordActivity activity;

    RecordTickRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        long recordTime = RecordActivity.currentRecordedTime();
        RecordActivity.refreshRecordTime(this.activity, recordTime);
        RecordActivity.refreshButtons(this.activity, recordTime >= 2000L, recordTime - this.activity.startRecordTime >= 3000L,
                recordTime >= 3000L, recordTime - this.activity.startRecordTime >= 3000L);
        if (recordTime >= RecordManager.maxDuration) {
            RecordActivity.showFinishDialog(this.activity);
        } else if (RecordManager.getInstance().isRecording()) {
            LizhiApplicationDelegate.mainHandler.postDelayed(this, 1000L);
        }
    }
}
