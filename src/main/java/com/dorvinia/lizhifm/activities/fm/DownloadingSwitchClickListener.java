/*
 * Calls pauseAllDownloads on the in-progress downloads screen when its switch control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class DownloadingSwitchClickListener implements View.OnClickListener
{
	final DownloadingProgramListActivity activity;
	
	DownloadingSwitchClickListener(DownloadingProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		DownloadingProgramListActivity.pauseAllDownloads(activity);
	}
}
