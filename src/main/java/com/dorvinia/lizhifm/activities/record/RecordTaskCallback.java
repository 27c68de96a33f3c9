package com.dorvinia.lizhifm.activities.record;

/**
 * When the record task finishes, it closes the progress dialog and resets the record buttons.
 */
final class RecordTaskCallback implements RecordUploadFile.DoneCallback
{
    final RecordActivity activity;
    
    RecordTaskCallback(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDone() {
        this.activity.dismissProgressDialog();
        RecordActivity.refreshButtons(this.activity, false, false, false, false);
    }
}
