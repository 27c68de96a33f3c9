/*
 * Join button on the comment list: a logged-in user triggers an analytics event and sends a
 * JoinSnsScene for the activity's snsId through the net scene queue; a user without a uid is sent
 * to login.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.JoinSnsScene;

final class CommentListJoinListener implements View.OnClickListener {
    final CommentListActivity activity;

    CommentListJoinListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            Analytics.onEvent(activity, "EVENT_SNS_COMMEN_COMMENT_JOIN");
            activity.joinSnsScene = new JoinSnsScene(activity.snsId);
            LizhiCore.getNetSceneQueue().send(activity.joinSnsScene);
            return;
        }
        activity.startLogin();
    }
}
