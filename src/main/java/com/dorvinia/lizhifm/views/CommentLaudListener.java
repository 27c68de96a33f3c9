/*
 * Host-side laud handler for comment rows. onLaud queues one network scene for a laud or a
 * different one for its removal, and records an analytics event for each. canLaud requires a
 * logged-in account and starts the login flow otherwise.
 */
package com.dorvinia.lizhifm.views;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

final class CommentLaudListener implements CommentItemView.LaudListener
{
    final GeneralCommentView view;
    
    CommentLaudListener(GeneralCommentView generalCommentView) {
        this.view = generalCommentView;
    }
    
	@Override
    public void onLaud( long momoId, boolean laud )
    {
        // A laud queues RadioFavoriteScene with the id and logs the rate event with the view's
        // programId. Removing it queues MomentLaudScene and logs the cancel event.
        if ( laud ) {
            RadioFavoriteScene favScene = new RadioFavoriteScene(momoId);
            LizhiCore.getNetSceneQueue().enqueue( favScene );

            //保存评论点赞事件
            Analytics.onEventWithJson(view.getContext(), "EVENT_PROGRAM_COMMENT_RATE",
                    EventJsonUtils.buildCommentJson(view.programId, momoId));

        } else {
            MomentLaudScene laudScene = new MomentLaudScene( momoId );
            LizhiCore.getNetSceneQueue().enqueue( laudScene );

            //保存取消点赞事件
            Analytics.onEvent(view.getContext(), "EVENT_COMMENT_CANCEL");

        }
    }

    @Override
    public boolean canLaud() {
        AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
        // A login counts only when a uid exists and is positive.
        if (account.hasUid() &&
                account.getUid() > 0) {
            return true;
        }
        ((LoginFlowActivity) view.getContext()).startLogin();
        return false;
    }
}
