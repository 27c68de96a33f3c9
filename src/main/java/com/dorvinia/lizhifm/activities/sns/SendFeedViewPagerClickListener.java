/*
 * Logs the emoji panel's current visibility as its raw View constant, then lets
 * SendFeedActivity.toggleEmojiLayout switch the panel for the bound activity.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class SendFeedViewPagerClickListener implements View.OnClickListener {
    final SendFeedActivity activity;

    SendFeedViewPagerClickListener(SendFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Logger.debug("jdoe FeedActivity mViewPagerLayout.getVisibility()=%s", Integer.valueOf(activity.emojiLayout.getVisibility()));
        SendFeedActivity.toggleEmojiLayout(activity);
    }
}
