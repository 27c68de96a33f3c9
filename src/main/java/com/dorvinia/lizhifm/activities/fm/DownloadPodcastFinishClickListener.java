/*
 * Closes the podcast download screen when its finish control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class DownloadPodcastFinishClickListener implements View.OnClickListener
{
	final DownloadPodcastProgramActivity activity;
	
	DownloadPodcastFinishClickListener(DownloadPodcastProgramActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
