/*
 * Join button on the feed page: a logged-in user triggers an analytics event and sends a
 * JoinSnsScene for the activity's snsId, kept in activity.joinSnsScene; a user without a uid is
 * sent to login.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.JoinSnsScene;

final class FeedJoinListener implements View.OnClickListener {
    final FeedActivity activity;

    FeedJoinListener(FeedActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            Analytics.onEvent(activity, "EVENT_SNS_COMMEN_FEED_JOIN");
            activity.joinSnsScene = new JoinSnsScene(activity.snsId);
            LizhiCore.getNetSceneQueue().send(activity.joinSnsScene);
            return;
        }
        activity.startLogin();
    }
}
