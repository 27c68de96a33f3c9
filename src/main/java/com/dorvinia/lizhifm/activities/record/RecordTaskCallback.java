package com.dorvinia.lizhifm.activities.record;

/**
 * When the record task finishes, it refreshes the activity state with both flags set to false.
 */
final class RecordTaskCallback implements RecordTask.DoneCallback
{
    final RecordActivity activity;
    
    RecordTaskCallback(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDone() {
        RecordActivity.refreshState(this.activity, false, false);
    }
}
