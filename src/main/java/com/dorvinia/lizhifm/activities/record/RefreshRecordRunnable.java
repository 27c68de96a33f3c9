package com.dorvinia.lizhifm.activities.record;

/**
 * Brings the record button, both song play buttons and the tape in line with the manager after it
 * changed state on its own.
 */
final class RefreshRecordRunnable implements Runnable {
    final RecordActivity activity;

    RefreshRecordRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.updateRecordButton();
        this.activity.recordSongView.refreshFirstPlayState();
        this.activity.recordSongView.refreshSecondPlayState();
        RecordActivity.refreshTapeAnimation(this.activity, RecordManager.getInstance().isRecording());
    }
}
