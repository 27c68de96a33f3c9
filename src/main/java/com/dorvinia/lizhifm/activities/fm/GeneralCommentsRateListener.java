/*
 * Sends a laud or unlaud for a comment and records an event. canLaud gates this on a logged-in
 * user.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.views.CommentItemView;

final class GeneralCommentsRateListener implements CommentItemView.LaudListener {
    final GeneralCommentsActivity activity;

    GeneralCommentsRateListener(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLaud(long commentId, boolean is_fav) {
        // is_fav true sends a RadioFavoriteScene and false sends a MomentLaudScene. Each is built
        // from the comment id and queued on the shared net scene queue.
        if (is_fav) {
            RadioFavoriteScene scene = new RadioFavoriteScene(commentId);
            LizhiCore.getNetSceneQueue().send(scene);
            // The event payload combines the program id and the comment id.
            com.j.a.a_2.a(this.activity, "EVENT_COMMENT_RATE", EventJsonUtils.buildCommentJson(this.activity.mProgramId, commentId));
        } else {
            MomentLaudScene scene = new MomentLaudScene(commentId);
            LizhiCore.getNetSceneQueue().send(scene);
            com.j.a.a_2.c(this.activity, "EVENT_COMMENT_CANCEL");
        }
    }

    @Override
    public final boolean canLaud() {
        // A user id of zero or less counts as logged out, so login starts and the laud is refused.
        if (GeneralCommentsActivity.getCurrentUserId() <= 0) {
            this.activity.startLogin();
            return false;
        }
        return true;
    }
}
