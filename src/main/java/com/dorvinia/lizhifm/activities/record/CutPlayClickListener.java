/*
 * Toggles playback of the cut preview on the wave view and logs a matching analytics event for
 * play or pause.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.views.EditWaveView;

final class CutPlayClickListener implements View.OnClickListener
{
    final RecordActivity activity;
    
    CutPlayClickListener(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // A null tag on the edit play button is taken to mean the preview is not playing.
        if (this.activity.editPlayButton.getTag() == null) {
            this.activity.waveView.startEditPlayback();
            Analytics.logEvent(this.activity, "EVENT_RECORD_CUT_PLAY");
        }
        else {
            EditWaveView.pauseEditPlayer();
            Analytics.logEvent(this.activity, "EVENT_RECORD_CUT_PAUSE");
        }
    }
}
