/*
 * Opens SNSHomeActivity for the feed's snsId, passing 0L as the second id argument.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

// 进入圈子详情
final class FeedOpenSnsHomeListener implements View.OnClickListener {
    final FeedActivity activity;

    FeedOpenSnsHomeListener(FeedActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.startActivity(SNSHomeActivity.createIntent(activity, activity.snsId, 0L));
    }
}
