/*
 * When run, it calls setBtnFwdRwdSeekBarEnabled(false) on the SubCheckPlayProgressView passed to
 * its constructor.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

final class DisableSeekBarRunnable
    implements Runnable
{
    final SubCheckPlayProgressView owner;

    DisableSeekBarRunnable(SubCheckPlayProgressView subcheckplayprogressview)
    {
        owner = subcheckplayprogressview;
    }

    public final void run()
    {
        owner.setBtnFwdRwdSeekBarEnabled(false);
    }
}
