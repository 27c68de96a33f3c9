/*
 * Cancel action for the publish progress dialog in SelectDraftPodcastActivity: running it asks the
 * scene queue to cancel the activity's current publishRequest.
 */
package com.dorvinia.lizhifm.activities.drafts;

import com.dorvinia.lizhifm.LizhiCore;

final class SelectDraftPodcastPublishTask
        implements Runnable
{
    final SelectDraftPodcastActivity activity;

    SelectDraftPodcastPublishTask(SelectDraftPodcastActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        LizhiCore.getNetSceneQueue().cancel(activity.publishRequest);
    }
}
