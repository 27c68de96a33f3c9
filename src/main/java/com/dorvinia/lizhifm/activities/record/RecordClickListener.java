/*
 * Click handler that only forwards to the activity's back handling, so it acts like pressing back.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

final class RecordClickListener implements View.OnClickListener
{
    final RecordActivity activity;
    
    RecordClickListener(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.handleBack();
    }
}
