package com.dorvinia.lizhifm.activities.record;

/**
 * Starts recording from the microphone when the user chooses to go on with an earlier upload.
 */
final class UpdateRecordStateRunnable implements Runnable {
    final RecordActivity activity;

    UpdateRecordStateRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecordManager.getInstance().openMic();
        this.activity.updateRecordButton();
        RecordActivity.refreshTapeAnimation(this.activity, RecordManager.getInstance().isRecording());
    }
}
