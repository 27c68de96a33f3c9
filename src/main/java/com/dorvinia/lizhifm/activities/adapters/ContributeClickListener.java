/*
 * Opens the contribution list screen from a chat row's contribution button, first recording an
 * analytics event.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.record.ContributionListActivity;

final class ContributeClickListener implements View.OnClickListener {
    final ChatHistoryAdapter adapter;

    ContributeClickListener(ChatHistoryAdapter baseActivity) {
        adapter = baseActivity;
    }

    /**
     * 投稿点击处理
     */
    @Override
    public final void onClick(View view) {
        // The event is recorded before the new screen starts, using the adapter's activity as
        // context.
        Analytics.onEvent(this.adapter.activity, "EVENT_CHAT_VIEW_CONTRIBUTE");
        this.adapter.activity.startActivity(ContributionListActivity.createIntent(this.adapter.activity));
    }
}
