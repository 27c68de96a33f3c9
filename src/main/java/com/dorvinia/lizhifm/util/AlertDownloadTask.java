package com.dorvinia.lizhifm.util;

import android.os.RemoteException;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Runnable that marks a download as status 1, hands it to the downloader, starts the download
 * thread when none runs, then broadcasts the update.
 */
final class AlertDownloadTask implements Runnable
{
	final Download mDownload;
	final IDownloader mDownloader;

	AlertDownloadTask(Download download, IDownloader downloader)
	{
		this.mDownload = download;
		this.mDownloader =downloader; 
	}

	@Override
	public final void run()
	{
		try
		{
			mDownload.downloadStatus = 1; 
			mDownloader.addDownload(mDownload); 
			// Runs after addDownload, so the download thread also picks up the download just added.
			mDownloader.alertDownload(); 
			LizhiCore.getInstance().notificationCenter.update(mDownload, true); 
			Logger.d("yks  continute download downloader.alertDownload"); 
			 
		} catch (RemoteException ex)
		{
			Logger.e(ex);
		}
	}
}
