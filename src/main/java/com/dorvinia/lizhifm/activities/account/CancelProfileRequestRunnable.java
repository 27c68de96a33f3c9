/*
 * Cancels the profile screen's pending register request through the shared network scene queue, or
 * does nothing when there is none.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelProfileRequestRunnable
        implements Runnable
{
    final RegisterProfileActivity activity;

    CancelProfileRequestRunnable(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void run()
    {
        // The field is read when the task runs, so it cancels whatever request is current at that
        // moment.
        if (activity.registerRequest != null) {
            LizhiCore.getNetSceneQueue().cancel(activity.registerRequest);
        }
    }
}
