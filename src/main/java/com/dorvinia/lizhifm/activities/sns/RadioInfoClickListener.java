/*
 * Opens FMInfoActivity for the SNS's cached ChatGroup after logging an analytics event.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.sns.cache.FeedCache;
import com.dorvinia.lizhifm.model.ChatGroup;

final class RadioInfoClickListener implements View.OnClickListener
{
    final SNSDataActivity activity;

    RadioInfoClickListener(SNSDataActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Analytics.onEvent(this.activity, "EVENT_SNS_CHECK_RADIO");
        // Only the cache is read, with 0 as the second argument; if no entry is cached or its
        // createTime is 0 or less, the click does nothing beyond the analytics event.
        ChatGroup chatGroup = FeedCache.getFeed(this.activity.snsId, 0L);
        if ((chatGroup != null) && (chatGroup.createTime > 0L))
            this.activity.startActivity(FMInfoActivity.createIntent(this.activity, chatGroup.createTime));
    }
}
