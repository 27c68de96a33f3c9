/*
 * Processes a batch of downloads: each one with status 1 or 2 is set to status 4, removed from the
 * download dispatcher, saved, stopped by program id, and the dispatcher is alerted. Without a
 * dispatcher, all downloads are paused in storage and that item is skipped. A remote failure is
 * logged and the loop continues. Afterwards DownloadingStartTaskDoneRunnable is posted to the main
 * handler for the UI update.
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

final class DownloadingStartTask implements Runnable
{
    final DownloadingProgramListActivity activity;
    final List    downloads;
    
    DownloadingStartTask(DownloadingProgramListActivity activity, List downloads)
    {
    	this.activity = activity;
        this.downloads = downloads;
    }
    
	@Override
    public final void run()
	{
		IDownloader downloadDispatcher;
		// The raw list is cast, so its elements must be Download objects or null.
		for (Download download : (List<Download>) downloads)
		{
			if (download != null && (download.downloadStatus == 2 || download.downloadStatus == 1))
			{
				try
				{
					downloadDispatcher = DownloadUtils.getDownloadDispatcher();
					if (downloadDispatcher == null)
					{
						LizhiCore.getAccountStorage().downloadDao.pauseAll();
						continue;
					}
					// The new status is set before the removal and the save, so the stored row
					// records status 4.
					download.downloadStatus = 4;
					downloadDispatcher.removeDownload(download);
					LizhiCore.getAccountStorage().downloadDao.update(download, false);
				    downloadDispatcher.stopDownload(download.programId, true);
					downloadDispatcher.alertDownload();
				}
				catch (RemoteException e)
				{
					Logger.error(e);
				}
				
			}
		}
        LizhiApplicationDelegate.mainHandler.post(new DownloadingStartTaskDoneRunnable(this));
    }
}
