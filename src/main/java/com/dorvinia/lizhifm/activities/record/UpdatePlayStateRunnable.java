package com.dorvinia.lizhifm.activities.record;

/**
 * Leaves the resumed session paused; only the record button and the tape follow the manager's state.
 */
final class UpdatePlayStateRunnable implements Runnable {
    final RecordActivity activity;

    UpdatePlayStateRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.updateRecordButton();
        RecordActivity.refreshTapeAnimation(this.activity, RecordManager.getInstance().isRecording());
    }
}
