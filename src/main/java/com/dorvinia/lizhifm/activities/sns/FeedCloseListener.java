/*
 * Click handler that closes the feed page by finishing its activity.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class FeedCloseListener implements View.OnClickListener {
    final FeedActivity activity;

    FeedCloseListener(FeedActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
