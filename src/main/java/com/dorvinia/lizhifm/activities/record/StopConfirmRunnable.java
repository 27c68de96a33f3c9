package com.dorvinia.lizhifm.activities.record;

/**
 * Finishes the recording from the stop dialog by asking for the program name.
 */
final class StopConfirmRunnable implements Runnable {
    final RecordActivity activity;

    StopConfirmRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecordActivity.showFinishDialog(this.activity);
    }
}
