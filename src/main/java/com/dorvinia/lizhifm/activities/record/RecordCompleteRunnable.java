/*
 * Restarts whichever sources a saved RecordState marks as active: microphone first, then the
 * recording and playback sources, each with its view refreshed. Last, it sets the tape animation
 * from the manager's combined state.
 */
package com.dorvinia.lizhifm.activities.record;

final class RecordCompleteRunnable implements Runnable
{
    final RecordActivity activity;
    final RecordActivity.RecordState state;
    
    RecordCompleteRunnable(final RecordActivity activity, final RecordActivity.RecordState state) {
        this.activity = activity;
        this.state = state;
    }
    
    @Override
    public final void run() {
        // RecordResumeRunnable restarts the sources in this same order.
        if (this.state.micOpen) {
            RecordManager.getInstance().openMic();
            this.activity.updateRecordButton();
        }
        if (this.state.recordStarted) {
            RecordManager.getInstance().startRecording();
            this.activity.recordSongView.refreshFirstPlayState();
        }
        if (this.state.playbackStarted) {
            RecordManager.getInstance().startPlayback();
            this.activity.recordSongView.refreshSecondPlayState();
        }
        RecordActivity.refreshTapeAnimation(this.activity, RecordManager.getInstance().isRecording());
    }
}
