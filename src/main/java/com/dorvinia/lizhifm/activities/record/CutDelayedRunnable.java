package com.dorvinia.lizhifm.activities.record;

/**
 * Switches the UI into cut mode and starts editing at the current record time.
 */
final class CutDelayedRunnable implements Runnable
{
    final CutClickListener owner;
    
    CutDelayedRunnable(final CutClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        this.owner.activity.recordSongView.setInterceptTouchEvent(true);
        this.owner.activity.editButton.setVisibility(8);
        this.owner.activity.recordButtonContainer.setVisibility(8);
        this.owner.activity.recordButtonLayout.setVisibility(0);
        this.owner.activity.waveView.setEditMode(true, RecordActivity.currentRecordedTime());
        RecordActivity.refreshRecordTime(this.owner.activity, this.owner.activity.waveView.getEditTime());
    }
}
