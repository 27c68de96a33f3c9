/*
 * Closes the download list screen when its finish control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class DownloadListFinishClickListener implements View.OnClickListener
{
	final DownloadListActivity activity;
	
	DownloadListFinishClickListener(DownloadListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}
}
