package com.dorvinia.lizhifm.activities.record;

/**
 * Leaves a session that already holds recorded data once the user confirms; it does what
 * ExitRecordRunnable does: the mixer is stopped and released, and finish removes the cache files.
 */
final class ExitWithDeleteRunnable extends ExitRecordRunnable {

    ExitWithDeleteRunnable(RecordActivity activity) {
        super(activity);
    }
}
