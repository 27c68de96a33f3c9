/*
 * Opens the comment page for the reply popup's message and records an analytics event first; it
 * runs after the popup dismisses.
 */
package com.dorvinia.lizhifm.views;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.fm.GeneralCommentsActivity;

final class OpenCommentsRunnable implements Runnable
{
    final ReplyJumpClickListener view;
    
    OpenCommentsRunnable(ReplyJumpClickListener replyJumpClickListener) {
        this.view = replyJumpClickListener;
    }

	@Override
	public void run()
    {
        Analytics.onEvent(view.view.getContext(), "EVENT_MY_MESSAGE_COMMENT_CHECK");
        // The message's target id is passed, and the last flag is true only when targetType is 0.
        view.view.getContext().startActivity(GeneralCommentsActivity.newIntent(view.view.getContext(), view.view.message.targetId, true, false, (view.view.message.targetType == 0)));
    }

}
