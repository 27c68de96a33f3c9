/*
 * Runs after the user confirms the clear dialog and removes all downloads for the owning activity.
 */
package com.dorvinia.lizhifm.activities.fm;

final class DownloadingClearRunnable implements Runnable
{
	final DownloadingClearClickListener outer;
	
	DownloadingClearRunnable(DownloadingClearClickListener activity)
	{
		this.outer = activity;
	}
	
	@Override
	public final void run()
	{
		DownloadingProgramListActivity.clearAllDownloads(outer.activity);
	}
}
