/*
 * Processes a batch of downloads: each one with status 4 is set to status 1, handed to the
 * download dispatcher, saved, and the dispatcher is alerted. When the dispatcher is unavailable,
 * all downloads are paused in storage and that item is skipped. When the loop ends,
 * DownloadingPauseAllDoneRunnable is posted to the main handler so UI work runs on the main
 * thread.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.os.RemoteException;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DownloadUtils;

import java.util.List;

final class DownloadingPauseAllTask implements Runnable
{
    final DownloadingProgramListActivity activity;
    final List    downloads;
    
    DownloadingPauseAllTask(DownloadingProgramListActivity activity, List downloads)
    {
    	this.activity = activity;
        this.downloads = downloads;
    }
    
	@Override
    public final void run()
	{
		IDownloader downloadDispatcher;
		// The raw list is cast, so every element must be a Download or null.
		for (Download download : (List<Download>) downloads)
		{
			if (download != null && download.downloadStatus == 4)
			{
				try
				{
					downloadDispatcher = DownloadUtils.getDownloadDispatcher();
					// With no dispatcher, pauseAll runs again for each matching item.
					if (downloadDispatcher == null)
					{
						LizhiCore.getAccountStorage().downloadDao.pauseAll();
						continue;
					}
					// The status is changed before the download is added and saved, so both see
					// status 1.
					download.downloadStatus = 1;
					
					downloadDispatcher.addDownload(download);
					LizhiCore.getAccountStorage().downloadDao.update(download, false);
					downloadDispatcher.alertDownload();
				}
				catch (RemoteException e)
				{
					// A remote failure is logged and the loop moves on to the next download.
					Logger.error(e);
				}
			}
		}
        LizhiApplicationDelegate.mainHandler.post(new DownloadingPauseAllDoneRunnable(this));
    }
}
