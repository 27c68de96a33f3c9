/*
 * Click handler that collapses the send-feed emoji panel by setting it to GONE, so it takes no
 * layout space.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class SendFeedHideClickListener implements View.OnClickListener {
    final SendFeedActivity activity;

    SendFeedHideClickListener(SendFeedActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // Hides the emoji panel.
        activity.emojiLayout.setVisibility(View.GONE);
    }
}
