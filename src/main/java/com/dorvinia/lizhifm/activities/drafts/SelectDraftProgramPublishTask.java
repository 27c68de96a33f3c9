/*
 * Cancel action for the publish progress dialog in SelectDraftProgramActivity: when run, it asks
 * the scene queue to cancel the activity's current publishRequest.
 */
package com.dorvinia.lizhifm.activities.drafts;

import com.dorvinia.lizhifm.LizhiCore;

final class SelectDraftProgramPublishTask
        implements Runnable
{
    final SelectDraftProgramActivity activity;

    SelectDraftProgramPublishTask(SelectDraftProgramActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        LizhiCore.getNetSceneQueue().cancel(this.activity.publishRequest);
    }
}
