/*
 * Starts leaving the SNS: logs an analytics event, then shows a confirmation dialog whose
 * LogoutTask sends the exit request only if the user confirms.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;

final class LogoutClickListener
        implements View.OnClickListener
{
    final SNSDataActivity activity;

    LogoutClickListener(SNSDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Analytics.onEvent(this.activity, "EVENT_SNS_LOGOUT");
        this.activity.showConfirmDialog(this.activity.getString(R.string.sns_data_exit), this.activity.getString(R.string.exit_sns_msg), new LogoutTask(this));
    }
}
