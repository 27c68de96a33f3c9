/*
 * Background worker for a batch download. For each program in key order it inserts a queued
 * Download row (status 1), sets the badge flags, sends notifications and hands the row to the
 * IDownloader. An insert that leaves the id at 0 or below skips that program, and a missing
 * dispatcher stops the batch after a rebind request.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.Iterator;
import java.util.TreeMap;

final class MultiDownloadThread extends Thread {
	final TreeMap      items;
	final int          quality;
	final DownloadUtils.DownloadCallback callback;

	MultiDownloadThread(TreeMap items, int quality,final DownloadUtils.DownloadCallback callback) {
		super();
		this.items = items;
		this.quality = quality;
		this.callback = callback;
	}

	@Override
	public final void run() {

		AccountStorage mAccountStorage = LizhiCore.getAccountStorage().accountStorage;
		for (Iterator it = items.keySet().iterator(); it.hasNext();) {
			Long key = (Long) it.next();
			Program item = (Program) items.get(key);
			// A null value ends the whole loop rather than skipping the entry, so later programs
			// are not queued.
			if (item == null) {
				break;
			}
			// Without a stored uid every program is skipped, since this check gives the same
			// answer on every iteration.
			if (!mAccountStorage.hasUid()) {
				continue;
			}
			// The row is written before the dispatcher is fetched, so it stays stored even when
			// the batch stops below.
			Download localDownloadInfo = new Download();
			localDownloadInfo.fillFromProgram(item, quality);
			localDownloadInfo.downloadStatus = 1;

			LizhiCore.getAccountStorage().downloadDao.insert(localDownloadInfo);
			if (localDownloadInfo.id > 0) {
				mAccountStorage.put2(34, Integer.valueOf(1));
				LizhiCore.getNotificationCenter().notifyObservers("updateTotalMessageState", null);
				SharedPreferences mPreferences = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
				mPreferences.edit().putBoolean("show_my_fragment_badge", true).commit();
				SharedPreferences mPreference = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
				mPreference.edit().putBoolean("show_download_badge", true).commit();
				
				LizhiCore.getNotificationCenter().notifyObservers("show_download_badge", null);

				try {
					IDownloader dispatcher = DownloadUtils.getDownloadDispatcher();
					if (dispatcher != null) {
						dispatcher.addDownload(localDownloadInfo);
						dispatcher.alertDownload();
						LizhiCore.getAccountStorage().programDao.incrementDownloadCount(item.programId);
						LizhiCore.getNotificationCenter().notifyObservers(Program.updateProgramPropertyKey(item.programId), null);
						
						// The callback is only tested for null; the posted runnable receives this
						// thread, not the callback.
						if(callback != null) {
							LizhiApplicationDelegate.mainHandler.post(new MultiDownloadDoneRunnable(MultiDownloadThread.this));
						}
						
					} else {
						// Without a downloader the core service is bound again and the rest of the
						// batch stops.
						LizhiCore.getAccountStorage().downloadDao.bindDownloadService();
						break;
					}
				} catch (RemoteException e) {
					Logger.error(e);
				}

			}
		}
	}
}
