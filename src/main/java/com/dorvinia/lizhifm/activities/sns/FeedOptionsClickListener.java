/*
 * Handles a choice in a feed's options dialog by comparing the chosen label with string resources:
 * share opens the share panel, top and cancel-top call setFeedTop, reply switches to feed-reply
 * mode, and delete, ban and report go through a confirmation dialog that runs the matching task.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.DialogInterface;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.content.FeedShareContent;

final class FeedOptionsClickListener implements DialogInterface.OnClickListener
{
    final FeedActivity activity;
    final String[] options;
    final long snsId;
    final long feedId;
    final long ownerId;

    /**
     * feedId comes before snsId in the parameters; FeedBanTask reads snsId, while the delete and
     * report tasks read feedId.
     */
    FeedOptionsClickListener(FeedActivity feedActivity, String[] options, long feedId, long snsId, long ownerId)
    {
        this.activity = feedActivity;
        this.options = options;
        this.feedId = feedId;
        this.snsId = snsId;
        this.ownerId = ownerId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        // As with comments, the label text rather than the index picks the action, and a label
        // that matches no resource string is ignored.
        if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_more_options_share)))
        {
            // The analytics event is logged as soon as the share option is picked, before the
            // share panel is shown.
            Analytics.onEvent(this.activity, "EVENT_SHARE_FEED");
            FeedActivity feedActivity = this.activity;
            long id = this.feedId;
            ShareManager2.getManager().showPanel(feedActivity, new FeedShareContent(feedActivity, id));
        }
        else if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_more_options_top)))
        {
            this.activity.setFeedTop(this.feedId, true);
        }
        else if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_more_options_cancel_top)))
        {
            this.activity.setFeedTop(this.feedId, false);
        }
        else if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_comment_more_options_reply)))
        {
            // Unlike the comment dialog, which sets COMMENT mode and the comment id, this sets
            // FEED mode and clears the reply target to 0.
            this.activity.sendMode = FeedActivity.FeedMode.FEED;
            this.activity.setReplyTarget(0L);
        }
        else if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_comment_more_options_delete)))
        {
            this.activity.showConfirmDialog(this.activity.getString(R.string.feed_more_options_delete_title), this.activity.getString(R.string.feed_more_options_delete_content), new FeedDeleteTask(this));
        }
        else if (this.options[which].equals(this.activity.getResources().getString(R.string.feed_comment_more_options_ban)))
        {
            this.activity.showConfirmDialog(this.activity.getString(R.string.feed_more_options_ban_title), this.activity.getString(R.string.feed_more_options_ban_content), new FeedBanTask(this));
        }
        else if ((this.options[which].equals(this.activity.getResources().getString(R.string.feed_comment_more_options_report))) && (this.feedId > 0L))
        {
            this.activity.showConfirmDialog(this.activity.getString(R.string.denounce_feed_title), this.activity.getString(R.string.denounce_feed_message), new FeedReportTask(this));
        }
    }
}
