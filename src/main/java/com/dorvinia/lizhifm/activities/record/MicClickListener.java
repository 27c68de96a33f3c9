/*
 * Toggles the microphone through RecordManager and refreshes the record button. It then sets the
 * tape animation from whether any of the mic, recording or playback flags is on, and logs the
 * press.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

import com.analytics.agent.Analytics;

final class MicClickListener implements View.OnClickListener
{
    final RecordActivity activity;
    
    MicClickListener(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        RecordManager.getInstance().toggleMic();
        this.activity.updateRecordButton();
        RecordActivity.refreshTapeAnimation(this.activity, RecordManager.getInstance().isRecording());
        Analytics.logEvent(this.activity, "EVENT_RECORD_MIC_BUTTON_PRESS");
    }
}
