package com.dorvinia.lizhifm.activities.record;

/**
 * Leaves a session that already holds recorded data once the user confirms; the mixer is stopped
 * and released, and finish removes the cache files.
 */
final class ExitWithDeleteRunnable implements Runnable {
    final RecordActivity activity;

    ExitWithDeleteRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecordManager.getInstance().getAudioMixer().stop();
        RecordManager.getInstance().release();
        this.activity.finish();
    }
}
