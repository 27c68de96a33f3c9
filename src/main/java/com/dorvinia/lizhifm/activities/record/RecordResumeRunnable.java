/*
 * Leaves cut mode: it pauses the preview if it is playing, restores the record buttons and touch
 * handling, and shows the current recorded time. It then restarts the sources saved in the
 * activity's recordState when editing began.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;
import com.dorvinia.lizhifm.views.EditWaveView;

final class RecordResumeRunnable implements Runnable
{
    final RecordActivity activity;
    
    RecordResumeRunnable(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        if (this.activity.waveView.playing) {
            EditWaveView.pauseEditPlayer();
        }
        this.activity.waveView.setEditMode(false, 0L);
        this.activity.editButton.setVisibility(View.VISIBLE);
        this.activity.recordButtonContainer.setVisibility(View.VISIBLE);
        this.activity.recordButtonLayout.setVisibility(View.GONE);
        this.activity.recordSongView.setInterceptTouchEvent(false);
        RecordActivity.refreshRecordTime(this.activity, RecordActivity.currentRecordedTime());
        // recordState is the snapshot CutClickListener stored. The sources restart mic first, then
        // recording, then playback, as in RecordCompleteRunnable.
        this.activity.recordSongView.restoreAfterEdit(this.activity.recordState);
        if (this.activity.recordState.micOpen) {
            RecordManager.getInstance().openMic();
            this.activity.updateRecordButton();
        }
        if (this.activity.recordState.recordStarted) {
            RecordManager.getInstance().startRecording();
            this.activity.recordSongView.refreshFirstPlayState();
        }
        if (this.activity.recordState.playbackStarted) {
            RecordManager.getInstance().startPlayback();
            this.activity.recordSongView.refreshSecondPlayState();
        }
        RecordActivity.refreshTapeAnimation(this.activity, RecordManager.getInstance().isRecording());
    }
}
