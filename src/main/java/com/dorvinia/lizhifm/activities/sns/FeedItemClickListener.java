/*
 * Opens the tapped feed in FeedActivity for a result under request code 4097, using the adapter
 * row id as the feed id.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;
import android.widget.AdapterView;

final class FeedItemClickListener
        implements AdapterView.OnItemClickListener {
    final SNSHomeActivity activity;

    FeedItemClickListener(SNSHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView,
                                  View view, int position, long id) {
        // Taps are ignored until the activity has a positive snsId.
        if (this.activity.snsId > 0L)
            this.activity.startActivityForResult(FeedActivity.newIntent(this.activity, id, this.activity.snsId, ""), 4097);
    }
}
