/*
 * Runs on the main handler once DownloadingPauseAllTask has processed its list; it calls
 * onProgramAdded(0L) and dismisses the progress dialog.
 */
package com.dorvinia.lizhifm.activities.fm;

final class DownloadingPauseAllDoneRunnable implements Runnable
{
	final DownloadingPauseAllTask outer;
	
	DownloadingPauseAllDoneRunnable(DownloadingPauseAllTask activity)
	{
		this.outer = activity;
	}
	
	@Override
	public final void run()
	{
		outer.activity.onProgramAdded(0L);
		outer.activity.dismissProgressDialog();
	}
}
