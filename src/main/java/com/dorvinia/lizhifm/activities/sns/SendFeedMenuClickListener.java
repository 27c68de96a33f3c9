/*
 * Ignores which view was clicked and calls the static SendFeedActivity.sendFeed with the bound
 * activity.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

/**
 * Hands menu button clicks to the activity's sendFeed.
 */
final class SendFeedMenuClickListener implements View.OnClickListener {
    final SendFeedActivity activity;

    SendFeedMenuClickListener(SendFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SendFeedActivity.sendFeed(activity);
    }
}
