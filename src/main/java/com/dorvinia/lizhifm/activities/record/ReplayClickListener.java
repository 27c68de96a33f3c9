/*
 * Opens a pause window that replays the recording. It snapshots the active sources, clicks the
 * record and play buttons of those that are on, and loads the recorded file into a
 * RecordPauseWindow. If loading succeeds, it shows the window centered and starts its playback.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.Gravity;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.RecordPauseWindow;
import com.dorvinia.lizhifm.views.RecordSongView;

final class ReplayClickListener implements View.OnClickListener
{
    final RecordActivity activity;
    
    ReplayClickListener(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Captured before any button is clicked, so the snapshot still lists the sources that were
        // on; the window receives it as recordResult.
        final RecordActivity.RecordState captureState = this.activity.captureState();
        if (RecordManager.getInstance().isRecording()) {
            this.activity.recordButton.performClick();
        }
        final RecordSongView recordSongView = this.activity.recordSongView;
        // Each flag is read again after the previous click, since that click may have changed the
        // manager's state.
        if (RecordManager.getInstance().playbackActive) {
            recordSongView.firstPlayButton.performClick();
        }
        if (RecordManager.getInstance().pendingRecord) {
            recordSongView.secondPlayButton.performClick();
        }
        this.activity.pendingEditCallback = new RecordPauseWindow(this.activity);
        String recordedFilePath;
        if (this.activity.lastRecordFilePath != null && !this.activity.lastRecordFilePath.isEmpty()) {
            recordedFilePath = this.activity.lastRecordFilePath;
        }
        else {
            recordedFilePath = RecordActivity.recordingFilePath;
        }
        // When prepare fails nothing is shown or logged, but the window stays assigned to
        // pendingEditCallback without being displayed.
        if (this.activity.pendingEditCallback.prepare(recordedFilePath)) {
            this.activity.pendingEditCallback.listener = this.activity;
            this.activity.pendingEditCallback.recordResult = captureState;
            // Milliseconds become whole seconds before formatting, so 125400 ms shows as 125
            // seconds.
            this.activity.pendingEditCallback.recordTimeText.setText(FormatUtils.formatDuration(RecordManager.getInstance().getRecordedTime() / 1000L));
            this.activity.pendingEditCallback.showAtLocation(view, Gravity.CENTER, 0, 0);
            final RecordPauseWindow pauseWindow = this.activity.pendingEditCallback;
            if (pauseWindow.playButton != null) {
                pauseWindow.playButton.performClick();
            }
            Analytics.logEvent(this.activity, "EVENT_RECORD_REPLAY");
        }
    }
}
