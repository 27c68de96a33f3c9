package com.dorvinia.lizhifm.activities;

import android.view.View;

import com.analytics.agent.Analytics;

/**
 * Logs the record-guide exit event and closes the guide without setting a result.
 */
final class GuideRecordExcClickListener
        implements android.view.View.OnClickListener {
    final GuideActivity activity;

    GuideRecordExcClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Analytics.onEvent(activity, "EVENT_NEW_GUIDE_RECORD_EXC");
        activity.finish();
    }
}
