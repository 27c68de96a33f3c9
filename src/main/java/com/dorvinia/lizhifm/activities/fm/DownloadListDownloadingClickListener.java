/*
 * Opens the in-progress downloads screen from the download list and passes an event key to a_2.c.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;

final class DownloadListDownloadingClickListener implements View.OnClickListener
{
	final DownloadListActivity activity;
	
	DownloadListDownloadingClickListener(DownloadListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.startActivity(DownloadingProgramListActivity.newIntent(activity));
		a_2.c(activity, "EVENT_FINDER_SUB_DOWNLOAD_ING");
	}
}
