/*
 * Logs the finish event and asks the activity to show its finish dialog; nothing is stopped or
 * saved here directly.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

import com.analytics.agent.Analytics;

final class FinishClickListener implements View.OnClickListener
{
    final RecordActivity activity;
    
    FinishClickListener(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        Analytics.logEvent(this.activity, "EVENT_RECORD_FINISH");
        RecordActivity.showFinishDialog(this.activity);
    }
}
