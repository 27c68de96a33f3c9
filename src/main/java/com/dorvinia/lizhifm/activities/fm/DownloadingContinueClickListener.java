/*
 * Resumes all downloads on the in-progress screen. On Wi-Fi they start at once; on any other
 * connection a confirmation dialog is shown first, and DownloadingContinueRunnable starts them
 * only if it is accepted.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.NetworkUtils;

final class DownloadingContinueClickListener implements View.OnClickListener
{
	final DownloadingProgramListActivity activity;
	
	DownloadingContinueClickListener(DownloadingProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Only a Wi-Fi connection skips the prompt.
		if (NetworkUtils.isWifiConnected(activity))
		{
			DownloadingProgramListActivity.startAllDownloads(activity);
		}
		else
		{
			activity.showConfirmDialog(activity.getString(R.string.download_alert_title), activity.getString(R.string.continue_download_alert_msg), new DownloadingContinueRunnable(this));
		}
		
	}
}
