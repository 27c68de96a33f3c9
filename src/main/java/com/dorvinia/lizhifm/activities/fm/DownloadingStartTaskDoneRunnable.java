/*
 * Runs on the main handler after DownloadingStartTask finishes; it calls onProgramAdded(0L) and
 * dismisses the progress dialog.
 */
package com.dorvinia.lizhifm.activities.fm;

final class DownloadingStartTaskDoneRunnable implements Runnable
{
    final DownloadingStartTask outer;
    
    DownloadingStartTaskDoneRunnable(DownloadingStartTask outer)
    {
    	this.outer = outer;
    }
    
	@Override
    public final void run()
	{
		outer.activity.onProgramAdded(0L);
		outer.activity.dismissProgressDialog();
    }
}
