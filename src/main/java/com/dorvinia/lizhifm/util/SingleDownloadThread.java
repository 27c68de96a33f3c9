/*
 * Background worker for one program. It stops if playIfDownloaded finds a stored file or if no uid
 * is stored. Otherwise it inserts a queued Download row (status 1), sets the download badge and
 * hands the row to the IDownloader. Because it runs off the main thread, playIfDownloaded posts
 * its toast to the main handler.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

final class SingleDownloadThread extends Thread {
	final BaseActivity activity;
	final Program item;
	final int quality;
	final DownloadUtils.DownloadCallback callback;

	SingleDownloadThread(BaseActivity activity, Program item, int quality, DownloadUtils.DownloadCallback callback) {
		super();
		this.activity = activity;
		this.item = item;
		this.quality = quality;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Runs first so that a stale row whose file is gone is deleted before a new row is
		// inserted for the same program.
		if (DownloadUtils.playIfDownloaded(activity, item)) {
			return;
		}
		// 不存在直接下载
		AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
		if (!storage.hasUid()) {
			return;
		}
		Download download = new Download();
		download.fillFromProgram(item, quality);
		download.downloadStatus = 1;
		LizhiCore.getAccountStorage().downloadDao.insert(download);
		// Only a positive id after the insert leads to the badge, the notifications and the
		// dispatch; otherwise the thread ends without any message.
		if (download.id > 0) {
			storage.put2(34, Integer.valueOf(1));
			LizhiCore.getNotificationCenter().notifyObservers("updateTotalMessageState", null);
			SharedPreferences mPreferences = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
			// Unlike MultiDownloadThread, only the download badge flag is set here, not
			// show_my_fragment_badge.
			mPreferences.edit().putBoolean("show_download_badge", true).commit();
			LizhiCore.getNotificationCenter().notifyObservers("show_download_badge", null);
			
			try {
				IDownloader dispatcher = DownloadUtils.getDownloadDispatcher();
				if (dispatcher == null) {
					// Without a downloader the core service is bound again for the next time.
					LizhiCore.getAccountStorage().downloadDao.bindDownloadService();
					return;
				}

				dispatcher.addDownload(download);
				dispatcher.alertDownload();
				LizhiCore.getAccountStorage().programDao.incrementDownloadCount(item.programId);
				LizhiCore.getNotificationCenter().notifyObservers(Program.updateProgramPropertyKey(item.programId), null);
				
				if(callback != null) {
					LizhiApplicationDelegate.mainHandler.post(new SingleDownloadDoneRunnable(SingleDownloadThread.this));
				}
				
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
