/*
 * Entry points for downloading programs and driving existing download tasks.
 * checkNetworkAndDownload chooses between an error toast, a mobile-data confirmation that shows
 * the estimated size, and startSingleDownload. The start methods hand the work to
 * SingleDownloadThread or MultiDownloadThread, show a toast and queue a PageScene for each
 * program. updateDownloadState moves a stored Download between paused and queued through the
 * IDownloader from getDownloadDispatcher; whenever that dispatcher is missing, the methods ask
 * downloadDao to bind the download service and give up for that call.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.DownloadListActivity;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.network.scene.PageScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * 下载相关工具类
 * 
 */
public final class DownloadUtils {

	public static LoadingDialog dialog;
	public static long lastDownloadTime;
	/** The program whose download quality dialog was opened last. */
	public static long pendingDownloadId;

	/**
	 * Has no methods; the download threads only test it for null to decide whether to post their
	 * done runnables.
	 */
	public interface DownloadCallback {
	};

	/**
	 * Sums the band size of each non-null program and divides the int sum by 1024 with integer
	 * truncation; checkNetworkAndDownload shows the result as kilobytes. Quality 0 and 1 use the
	 * low band and 2 the high band. Quality 3 uses the super band when the program has a play URL
	 * and the high band otherwise; any other quality adds nothing.
	 */
	public static int getTotalSize(TreeMap<Long, Program> items, int quality_mode) {
		int totalSize = 0;
		for (Long key : items.keySet()) {
			Program item = items.get(key);
			if (item == null) {
				continue;
			}
			switch (quality_mode) {
			// general & low
			case 0:
			case 1:
				totalSize += item.track.lowBand.size;
				break;
			// high
			case 2:
				totalSize += item.track.highBand.size;
				break;
			// super high
			case 3:
				if (item.hasPlayUrl()) {
					totalSize += item.track.superBand.size;
				} else {
					totalSize += item.track.highBand.size;
				}
				break;
			}
		}
		return totalSize/1024;
	}

	/**
	 * 下载节目：判断网络情况，如果是wifi直接下载，否则提示用户是否使用流量下载
	 */
	public static void checkNetworkAndDownload(final BaseActivity activity, final Program item, final int quality, final DownloadCallback callback) {
		// 无可用网络
		if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
			ToastUtils.show(activity, activity.getString(R.string.network_fail));
			return;
		}
		// 判断用户网络状态，非wifi下，提示用户是否使用流量下载
		if (!NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
			if (NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
				TreeMap<Long, Program> items = new TreeMap<Long, Program>();
				items.put(item.programId, item);
				long totalSize = getTotalSize(items, quality);
				// With the sum in kilobytes, dividing twice by 1024 gives gigabytes cut to two
				// decimals, and this value is shown only above 1024 * 1024 KB. For example,
				// 3,000,000 KB gives "2.86GB", 2,048 KB gives "2MB" through integer division, and
				// 700 KB gives "700KB".
				float totalSizeMB = (new BigDecimal(totalSize / 1024.0f / 1024.0f).setScale(2, BigDecimal.ROUND_DOWN)).floatValue();
				String fileSize = "";
				if (totalSize > 1024) {
					if (totalSize > 1024 * 1024) {
						fileSize = totalSizeMB + "GB";
					} else {
						fileSize = (totalSize / 1024) + "MB" ;
					}
				} else {
					fileSize = totalSize + "KB" ;
				}
				// Confirming runs RetryDownloadRunnable, which starts the download without
				// checking the network again.
				activity.showConfirmDialog(activity.getString(R.string.download_alert_title),
						activity.getString(R.string.download_alert_msg, item.name,fileSize), new RetryDownloadRunnable(activity, item, quality, callback));
				return;
			}

		} else {
			startSingleDownload(activity, item, quality, callback);
		}
	}

	/**
	 * 批量下载节目
	 * 
	 * @param activity
	 *            页面activity，用于提示
	 */
	public static void startMultiDownload(final BaseActivity activity, final TreeMap<Long, Program> items, final int quality, final DownloadCallback callback) {
		Logger.debug(" startMultDownload...");
		// The thread runs in the background, so the toast and the scene requests below are issued
		// before any Download row is written.
		new MultiDownloadThread(items, quality, callback).start();
		ToastUtils.show(activity, activity.getString(R.string.add_to_download_list));
		for (Iterator<Long> it = items.keySet().iterator(); it.hasNext();) {
			Long key = it.next();
			PageScene scene = new PageScene(key, 1);
			LizhiCore.getNetSceneQueue().add(scene);
		}
	}

	/**
	 * 下载单个节目
	 * 
	 * @param activity
	 *            页面activity，用于提示
	 */
	static void startSingleDownload(final BaseActivity activity, final Program item, final int quality, final DownloadCallback callback) {
		Logger.debug("start download...");
		new SingleDownloadThread(activity, item, quality, callback).start();
		ToastUtils.show(activity, activity.getString(R.string.add_to_download_list));
		PageScene scene = new PageScene(item.programId, 1);
		LizhiCore.getNetSceneQueue().add(scene);
	}

	/**
	 * 节目已在下载列表中时提示用户
	 * 
	 * @return 节目已下载且文件存在时返回 true
	 */
	static boolean playIfDownloaded(BaseActivity activity, Program item) {
		// 查找已有的下载记录
		Download localDownloadInfo = LizhiCore.getAccountStorage().downloadDao.findByProgramId(item.programId);
		// Returns true, after a toast, only when a Download row exists for the program and its
		// file is on disk. A row whose file is gone is deleted and false is returned, so the
		// caller goes on to create a fresh download.
		if (localDownloadInfo != null) {
			boolean fileExists = new File(localDownloadInfo.downloadPath).exists();
			if (fileExists) {
				Runnable runnable = new AlreadyInListRunnable(activity, item);
				// Toasts are shown from the main thread, so a call from SingleDownloadThread posts
				// the runnable to the main handler.
				if (Looper.getMainLooper() == Looper.myLooper()) {
					runnable.run();
				} else {
					LizhiApplicationDelegate.mainHandler.post(runnable);
				}
				return true;
			}
			// 文件已被删除，移除下载记录
			LizhiCore.getAccountStorage().downloadDao.deleteDownload(localDownloadInfo);
		}
		return false;
	}

	/**
	 * Returns true only when the dispatcher reports that it is not idle; a missing dispatcher
	 * (after a rebind request) or a RemoteException gives false.
	 */
	public static boolean hasDownloadTasks() {
		boolean hasTasks = false;
		try {
			IDownloader dispatcher = getDownloadDispatcher();
			// Without a downloader connection the core service is bound again.
			if (dispatcher == null) {
				LizhiCore.getAccountStorage().downloadDao.bindDownloadService();
			} else {
				
				Logger.debug("yks downloader isEmpty = %s" +dispatcher.isIdle());
				hasTasks = !(dispatcher.isIdle());
			}
		} catch (RemoteException e) {
			Logger.error(e);
		}
		return hasTasks;
	}

	public static IDownloader getDownloadDispatcher() {
		IDownloader dispatcher = null;
		if (LizhiCore.getConnection() != null) {
			Logger.info("download the dispather is %s.", LizhiCore.getConnection());
			dispatcher = LizhiCore.getConnection().getDownloader();
		} else {
			Logger.info("download the dispather is null.");
		}
		return dispatcher;
	}

	/**
	 * 更新下载任务的状态
	 * 
	 * @param context
	 *            上层使用的Activity
	 * @param download
	 *            下载信息操作类
	 * @param show_list
	 *            下载已完成时是否打开下载列表
	 */
	public static void updateDownloadState(Context context, Download download, boolean show_list) {
		if (download == null) {
			return;
		}
		try {
			IDownloader dispatcher = getDownloadDispatcher();
			if (dispatcher == null) {
				LizhiCore.getAccountStorage().downloadDao.bindDownloadService();
				return;
			}

			// Status 1 or 2 becomes paused (4) and is removed from the dispatcher, 4 is queued
			// again as 1, and 8 may open the download list. Any other status only passes on to the
			// save below.
			switch (download.downloadStatus) {
			// 准备中/等待中：暂停
			case 1:
			case 2: {
				download.downloadStatus = 4;
				dispatcher.removeDownload(download);
				break;
			}
			// 已暂停：继续下载
			case 4: {
				// 判断用户网络状态，非wifi下，提示客户是否流量下载
				if (!NetworkUtils.isNetworkConnected(context) || NetworkUtils.isWifiConnected(context)) {
					download.downloadStatus = 1;
					dispatcher.addDownload(download);
				} else {
					if (context instanceof BaseActivity) {
						BaseActivity mBaseActivity = (BaseActivity) context;
						// On this path the status stays 4 until the dialog's action runs, so the
						// steps after the switch still save the task as paused and stop it.
						mBaseActivity.showConfirmDialog(mBaseActivity.getString(R.string.download_alert_title),
								mBaseActivity.getString(R.string.continue_download_alert_msg), new AlertDownloadTask(download, dispatcher));
					} else {
						download.downloadStatus = 1;
						dispatcher.addDownload(download);
					}
				}
				break;
			}
			// 已完成
			case 8: {
				if (show_list) {
					Intent intent = DownloadListActivity.createIntent(context);
					context.startActivity(intent);
				}
			}
			default: {
				break;
			}
			}

			LizhiCore.getAccountStorage().downloadDao.update(download, true);
			
			if (4 == download.downloadStatus) {
				dispatcher.stopDownload(download.programId, true);
			}
			dispatcher.alertDownload();
		} catch (RemoteException e) {
			Logger.error(e);
		}
	}
}
