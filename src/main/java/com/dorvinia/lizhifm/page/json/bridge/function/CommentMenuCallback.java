/*
 * Handles the two comment-menu choices for one comment, and each choice records an analytics event
 * first. Reply checks for a login session: with none it starts login, and otherwise it opens the
 * reply flow on a WebViewActivity. Delete asks for confirmation in a two-button dialog whose
 * confirm action is a TimedRunnable built for the same comment id.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.page.json.TimedRunnable;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.comment.CommentTextFormatter;

final class CommentMenuCallback implements CommentTextFormatter.CommentActionListener {
    final CommentMenuFunction outer;
    final BaseActivity activity;
    /**
     * Id of the comment the menu was opened for, passed to both the reply and the delete action.
     */
    final long commentId;
    CommentMenuCallback(CommentMenuFunction outer, BaseActivity  activity, long commentId) {
        this.outer = outer;
        this.activity = activity;
        this.commentId = commentId;
    }

    @Override
    public void onReply() {
        Analytics.onEvent(activity, "EVENT_TOPIC_COMMENT_REPLY");
        Logger.debug("ShowCommentMenuFunction handleReplyComment activity=%s,commentId=%s",activity,commentId);
        boolean isNeedLogin = !LizhiCore.getAccountStorage().session.hasSession();
        // With no session the activity is cast to LoginFlowActivity to start login. The reply is
        // not opened in this call, and nothing here runs it again after login.
        if (isNeedLogin) {
            ((LoginFlowActivity)activity).startLogin();
        }

        if (!isNeedLogin && (activity instanceof WebViewActivity)) {
            ((WebViewActivity) activity).handleReplyComment(commentId);
        }
    }
    @Override
    public void onDelete() {
        Analytics.onEvent(activity, "EVENT_TOPIC_COMMENT_DELETE");
        // An activity that is not a WebViewActivity gets no dialog, so delete does nothing there
        // beyond recording the analytics event.
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).showTwoButtonDialog(((WebViewActivity) activity).getString(R.string.program_comments_delete_comment_dialog_title),
                    ((WebViewActivity) activity).getString(R.string.program_comments_delete_comment_dialog_content),
                    ((WebViewActivity) activity).getString(R.string.program_comments_delete_comment_dialog_cancel),
                    ((WebViewActivity) activity).getString(R.string.program_comments_delete_comment_dialog_confirm),
                    new TimedRunnable(((WebViewActivity) activity), commentId));
        }
    }
}
