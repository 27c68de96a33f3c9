/*
 * Shows a file download's progress in the notification shade as a FileDownloader listener. Each
 * progress call rebuilds and reposts one notification under this instance's id: below 100% it
 * shows a percentage and opens the launcher activity, and at completion it becomes auto-cancelling
 * and opens the install intent for filePath. getNotifyId hands out ids from a static counter and
 * remembers one id per non-empty key, so the same download keeps updating the same notification.
 */
package com.dorvinia.lizhifm.subApp.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.util.FileDownloader;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.HashMap;
import java.util.Map;

public final class DownloadNotifier implements FileDownloader.DownloadListener {
	/**
	 * 默认Id
	 */
	private static int nextNotifyId = 10010;
	/**
	 * Key-to-id map shared by all instances for the life of the process.
	 */
	private static Map<String, Integer> notifyIds = new HashMap<String, Integer>();
	/**
	 * 通知Id
	 */
	private int notifyId;
	private NotificationManager notificationManager;
	private Context context;
	private String filePath;
	/**
	 * 获取通知Id, 同一个key返回同一个Id
	 */
	public static int getNotifyId(String id) {
		// A null or empty key always gets a fresh id that is not remembered; for example, "a"
		// gives 10011, "" gives 10012, and "a" again gives 10011.
		if (FormatUtils.isNullOrEmpty(id)) {
			nextNotifyId++;
			return nextNotifyId;
		}
		
		if (notifyIds.containsKey(id)) {
			return notifyIds.get(id);
		} else {
			nextNotifyId++;
			notifyIds.put(id, nextNotifyId);
			return nextNotifyId;
		}
	}
	
	/**
	 * 通知
	 */
	private Notification notification;
	/**
	 * 名称
	 */
	private String title;
	
	public DownloadNotifier(Context context, String filePath, String title, int notifyId) {
		this.context = context;
		this.filePath = filePath;
		this.title = title;
		this.notifyId = notifyId;
		notificationManager =  (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Holds only icon, ticker text and time; nothing is posted until onProgress or onFailure.
		notification = new Notification(R.drawable.a_notify_icon, this.context.getString(R.string.notification_downloading_title, this.title),
				System.currentTimeMillis());
	}

	/**
	 * 下载进度变化
	 */
	@Override
	@SuppressWarnings("deprecation")
	public final void onProgress(float precent) {
		// precent is a 0–1 fraction; for example, 0.456 becomes (int) 45.6 = 45 and shows "45%".
		// Any value of 1 or more is treated as finished.
		Logger.debug("UpdateVersionUtil.onProgressChanged progress = %s", precent);
		/** 下载进度小于 100% */
		if (precent < 1) {
			notification.flags = Notification.FLAG_ONGOING_EVENT;
			Intent intent = EntryPointActivity.createLauncherIntent(context);
			// While in progress, tapping the notification opens the launcher activity.
			PendingIntent pendingIntent = PendingIntent
					.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification = new Notification.Builder(context).setSmallIcon(R.drawable.a_notify_icon)
					.setContentTitle(context.getString(R.string.notification_downloading_title, title))
					.setContentText(context.getString(R.string.notification_downloading_msg,
							String.valueOf((int) (precent * 100) + "%")))
					.setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent)
					.setOngoing(true).getNotification();

		} else {
			/** 下载完成, 点击通知安装 */
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			// The APK view intent from ApkUtils, so tapping the finished notification offers
			// installation of filePath.
			Intent intent = ApkUtils.getInstallIntent(filePath);
			PendingIntent pendingIntent = PendingIntent
					.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification = new Notification.Builder(context).setSmallIcon(R.drawable.a_notify_icon)
					.setContentTitle(context.getString(R.string.notification_downloading_title, title))
					.setContentText(context.getString(R.string.notification_download_complement_msg))
					.setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent)
					.setAutoCancel(true).getNotification();
		}
		// Posting under the same id replaces the previous notification instead of stacking a new
		// one.
		notificationManager.notify(this.notifyId, notification);
	}

	/**
	 * 下载失败
	 */
	@Override
	public final void onFailure() {
		// Failure replaces the progress notification posted under notifyId.
		notification = new Notification.Builder(context).setSmallIcon(R.drawable.a_notify_icon)
				.setContentTitle(context.getString(R.string.notification_downloading_title, title))
				.setContentText(context.getString(R.string.notification_download_failed_msg))
				.setWhen(System.currentTimeMillis()).setAutoCancel(true).getNotification();
		notificationManager.notify(this.notifyId, notification);
	}
}
