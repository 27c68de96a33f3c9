/*
 * The more-options button on the feed page. It opens the feed options only when the user is logged
 * in, has a role above zero in the sns, and the feed with its poster is found in CommentListCache.
 * A logged-in user with role 0 or below gets a tips dialog asking them to join, and a user who is
 * not logged in is sent to login.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.sns.cache.CommentListCache;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

/* 帖子详情页右上角的更多操作：已加入圈子才弹出帖子操作，
 * 未加入则提示需要加入圈子，未登录则去登录。
 */
final class FeedMoreOptionsListener implements View.OnClickListener {
    final FeedActivity activity;

    FeedMoreOptionsListener(FeedActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            if (LizhiCore.getAccountStorage().snsUserStorage.getRole(accountStorage.getUid(), activity.snsId) > 0) {
                Feed feed = CommentListCache.getComment(activity.feedId);
                // With no cached feed or no poster, the click does nothing, because the poster id
                // is needed for the options.
                if (feed != null && feed.user != null) {
                    activity.showFeedMoreOptions(activity.feedId, feed.user.id, activity.snsId);
                    return;
                }
                return;
            }
            LoadingDialog.createAndShow(activity, activity.getResources().getString(R.string.tips),
                    activity.getResources().getString(R.string.feed_more_need_join_sns));
            return;
        }
        activity.startLogin();
    }
}
