/*
 * Performs the delayed entry into cut mode that CutClickListener posts when a source was active.
 * Its steps mirror that listener's immediate branch, so a change to one belongs in both.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

final class CutDelayedRunnable implements Runnable
{
    final CutClickListener owner;
    
    CutDelayedRunnable(final CutClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        this.owner.activity.recordSongView.setInterceptTouchEvent(true);
        this.owner.activity.editButton.setVisibility(View.GONE);
        this.owner.activity.recordButtonContainer.setVisibility(View.GONE);
        this.owner.activity.recordButtonLayout.setVisibility(View.VISIBLE);
        this.owner.activity.waveView.setEditMode(true, RecordActivity.currentRecordedTime());
        RecordActivity.refreshRecordTime(this.owner.activity, this.owner.activity.waveView.getEditTime());
    }
}
