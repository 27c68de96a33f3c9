/*
 * Closes the in-progress downloads screen when its finish control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class DownloadingFinishClickListener implements View.OnClickListener
{
	final DownloadingProgramListActivity activity;
	
	DownloadingFinishClickListener(DownloadingProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}
}
