/*
 * Reloads the in-progress downloads screen's cursor when run, through the activity's
 * refreshCursor.
 */
package com.dorvinia.lizhifm.activities.fm;

final class DownloadingLoadRunnable implements Runnable
{
	final DownloadingProgramListActivity activity;
	
	DownloadingLoadRunnable(DownloadingProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		activity.refreshCursor();
	}
}
