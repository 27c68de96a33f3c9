/*
 * Shows the out-of-memory error dialog, whose action, OutOfMemoryDismissRunnable, stops recording
 * and closes the activity.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.R;

final class OutOfMemoryRunnable implements Runnable
{
    final RecordActivity activity;
    
    OutOfMemoryRunnable(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        this.activity.showMessageDialogWithAction(this.activity.getResources().getString(R.string.tips), this.activity.getResources().getString(R.string.record_out_of_memmory_error), new OutOfMemoryDismissRunnable(this));
    }
}
