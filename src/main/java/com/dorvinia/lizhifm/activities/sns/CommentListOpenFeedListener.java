/*
 * Opens FeedActivity for the comment list's post, passing the activity's feedId, snsId and
 * snsName.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Intent;
import android.view.View;

final class CommentListOpenFeedListener implements View.OnClickListener {
    final CommentListActivity activity;

    CommentListOpenFeedListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = FeedActivity.newIntent(activity, activity.feedId, activity.snsId, activity.snsName);
        activity.startActivity(intent);
    }
}
