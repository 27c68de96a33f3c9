/*
 * Runs when the user accepts the non-Wi-Fi download prompt and starts all downloads.
 */
package com.dorvinia.lizhifm.activities.fm;

final class DownloadingContinueRunnable implements Runnable
{
	final DownloadingContinueClickListener outer;
	
	DownloadingContinueRunnable(DownloadingContinueClickListener activity)
	{
		this.outer = activity;
	}
	
	@Override
	public final void run()
	{
		DownloadingProgramListActivity.startAllDownloads(outer.activity);
	}
}
