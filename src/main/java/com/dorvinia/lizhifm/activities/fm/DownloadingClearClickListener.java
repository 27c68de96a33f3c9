/*
 * Asks for confirmation before clearing all download tasks. DownloadingClearRunnable does the
 * clearing only if the dialog is confirmed.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class DownloadingClearClickListener implements View.OnClickListener
{
	final DownloadingProgramListActivity activity;
	
	DownloadingClearClickListener(DownloadingProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.showConfirmDialog(activity.getString(R.string.tips), activity.getString(R.string.downloading_clear_download_task), new DownloadingClearRunnable(this));
	}
}
