package com.dorvinia.lizhifm.activities.account;

/**
 * Closes the profile screen with result code 1, setting the result before finish() so the caller
 * gets it.
 */
final class SetResultAndFinishRunnable
        implements Runnable
{
    final RegisterProfileActivity activity;

    SetResultAndFinishRunnable(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void run()
    {
        activity.setResult(1);
        activity.finish();
    }
}
