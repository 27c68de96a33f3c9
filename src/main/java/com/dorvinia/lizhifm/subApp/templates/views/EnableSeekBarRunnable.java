/*
 * When run, it calls setBtnFwdRwdSeekBarEnabled(true) on the SubCheckPlayProgressView passed to
 * its constructor.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

final class EnableSeekBarRunnable
    implements Runnable
{
    final SubCheckPlayProgressView owner;

    EnableSeekBarRunnable(SubCheckPlayProgressView subcheckplayprogressview)
    {
        owner = subcheckplayprogressview;
    }

    public final void run()
    {
        owner.setBtnFwdRwdSeekBarEnabled(true);
    }
}
