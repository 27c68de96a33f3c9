/*
 * Posted as a Runnable, it calls setBtnFwdRwdSeekBarEnabled(false) on the SubCheckPlayProgressView
 * it was built with.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

final class DisableSeekBarDelayedRunnable
    implements Runnable
{
    final SubCheckPlayProgressView owner;

    DisableSeekBarDelayedRunnable(SubCheckPlayProgressView subcheckplayprogressview)
    {
        owner = subcheckplayprogressview;
    }

    public final void run()
    {
        owner.setBtnFwdRwdSeekBarEnabled(false);
    }
}
