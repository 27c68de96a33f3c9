/*
 * Click handler that switches the record screen into cut (edit) mode. It first stores a snapshot
 * of the recording state on the activity, so the sources can be restarted when editing ends.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class CutClickListener implements View.OnClickListener
{
    final RecordActivity activity;
    
    CutClickListener(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        Analytics.logEvent(this.activity, "EVENT_RECORD_CUT");
        this.activity.recordState = this.activity.captureState();
        // With no snapshot, or with none of the three sources active, edit mode starts at once.
        // Otherwise the same UI switch is posted to the main handler 100 ms later through
        // CutDelayedRunnable.
        if (this.activity.recordState == null || (!this.activity.recordState.recordStarted && !this.activity.recordState.playbackStarted && !this.activity.recordState.micOpen)) {
            this.activity.recordSongView.setInterceptTouchEvent(true);
            this.activity.editButton.setVisibility(View.GONE);
            this.activity.recordButtonContainer.setVisibility(View.GONE);
            this.activity.recordButtonLayout.setVisibility(View.VISIBLE);
            this.activity.waveView.setEditMode(true, RecordActivity.currentRecordedTime());
            RecordActivity.refreshRecordTime(this.activity, this.activity.waveView.getEditTime());
        }
        else {
            LizhiApplicationDelegate.mainHandler.postDelayed(new CutDelayedRunnable(this), 100L);
        }
    }
}
