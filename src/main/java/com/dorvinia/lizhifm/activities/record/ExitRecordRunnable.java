package com.dorvinia.lizhifm.activities.record;

/**
 * Leaves the recording screen from edit mode once the user confirms; the mixer is stopped and
 * released, and finish removes the cache files.
 */
class ExitRecordRunnable implements Runnable {
    final RecordActivity activity;

    ExitRecordRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecordManager.getInstance().getAudioMixer().stop();
        RecordManager.getInstance().release();
        this.activity.finish();
    }
}
