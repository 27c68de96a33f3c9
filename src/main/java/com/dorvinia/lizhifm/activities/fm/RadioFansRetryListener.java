/*
 * Retry handler for the fans list. It hides the empty layout and detaches it as the list's empty
 * view before loading fans again.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class RadioFansRetryListener implements View.OnClickListener {
    final RadioFansListActivity activity;

    RadioFansRetryListener(RadioFansListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.emptyLayout.setVisibility(View.GONE);
        activity.listView.setEmptyView(null);
        activity.loadFans();
    }
}
