package com.dorvinia.lizhifm.activities.account;

/**
 * Closes the profile screen when run, with no result set first.
 */
final class FinishRunnable2
        implements Runnable
{
    final RegisterProfileActivity activity;

    FinishRunnable2(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void run()
    {
        activity.finish();
    }
}
