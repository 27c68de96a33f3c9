/*
 * Checks the server for a newer app version and then shows a prompt, starts a background download
 * or launches the package installer. checkVersion sends one CollectedCountScene at a time and
 * remembers it. onSceneEnd acts only on that scene, clears it, and branches on the response code
 * and the request type. Two listener classes report download progress: one into a progress dialog,
 * the other into a status-bar notification with id 12292. Both post their UI work to the main
 * handler. The nested activity, opened from a failed-download notification, runs installOrDownload
 * again.
 */
package com.dorvinia.lizhifm.util;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TypeRequest;
import com.dorvinia.lizhifm.network.response.Scene10Response;
import com.dorvinia.lizhifm.network.scene.CollectedCountScene;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

// 升级版本 

public final class UpdateVersionUtil implements NetworkListener2 {
	/**
	 * Scene passed to checkVersion. When it is 0, starting a download also shows a toast.
	 */
	private int mScene;
	/**
	 * When true, a found update skips all dialogs: a complete file is installed at once, otherwise
	 * it is downloaded. The notification listener also installs directly when the download
	 * completes.
	 */
	public boolean mInstallAfterDownload = false;
	/**
	 * Set only when the context is a BaseActivity. The progress dialog and the loading dialogs are
	 * shown only when it is non-null.
	 */
	BaseActivity mActivity;
	Context mContext;
	/**
	 * Request in flight. While it is non-null, checkVersion does nothing, and onSceneEnd ignores
	 * every other scene.
	 */
	CollectedCountScene checkVersionScene;
	NotificationManager mNotificationManager;
	private boolean mManualCheck;
	int mUpdateType;
	public UpdateCallback mCallback;

	public interface UpdateCallback {
		public void onUpdateFailed();
	}

	public UpdateVersionUtil(Context context, int updateType, boolean manualCheck, UpdateCallback callback) {
		mContext = context;
		if (context instanceof BaseActivity) {
			mActivity = (BaseActivity) context;
		}
		this.mManualCheck = manualCheck;
		// Any value other than 17 is stored as 16, so mUpdateType only ever holds those two
		// values. With 17, a found update installs or downloads directly instead of showing the
		// install prompt.
		if(updateType == 17)
		{
			mUpdateType = updateType;
		}
		else
		{
			mUpdateType = 16;
		}
		mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mCallback = callback;
	}

	/**
	 * Does nothing while an earlier check is pending. For a manual check from an activity, a
	 * progress dialog is shown first, given an UpdateCleanupRunnable bound to this instance. The
	 * scene is then queued, and its result arrives in onSceneEnd.
	 */
	public final void checkVersion(int scene) {
		if (checkVersionScene == null) {
			mScene = scene;
			if (mManualCheck && mActivity != null) {
				mActivity.showProgressDialog(mActivity.getString(R.string.about_check_version), true, new UpdateCleanupRunnable(this));
			}
			checkVersionScene = new CollectedCountScene(scene);
			LizhiCore.getNetSceneQueue().send(checkVersionScene);
		}
	}

	/**
	 * Scenes this instance did not send are only logged. Types 0 and 4 are handled as a received
	 * response. Any other type shows a network error toast and calls the callback.
	 */
	@Override
	public final void onSceneEnd(int type, int errorCode, String errorMsg, NetworkScene scene) {
		Logger.error("UpdateVersionUtil end errType=%s,errCode=%s,errMsg=%s,scene=%s", type, errorCode, errorMsg, scene);
		if (checkVersionScene == scene) {
			// Cleared before any handling, so a later checkVersion can send again.
			checkVersionScene = null;
			if (mActivity != null) {
				mActivity.dismissProgressDialog();
			}
			if (type == 0 || type == 4) {
				CollectedCountScene collectedCountScene = (CollectedCountScene) scene;
				if(collectedCountScene.request != null)
				{
					Scene10Response response = (Scene10Response) collectedCountScene.request.getResponse();
					TypeRequest request = (TypeRequest) collectedCountScene.request.getRequest();
					// Code 0 sets config keys 26 and 50 to 0 and key 28 to the installed version
					// code. It then posts newAppVersionChanged, shows a tip toast on manual checks
					// and calls the callback. Code 1 carries an update, and other codes do
					// nothing.
					switch (response.response.code) {
					case 0:
						LizhiCore.getConfig().put(26, 0);
						LizhiCore.getConfig().put(50, 0);
						LizhiCore.getConfig().put(28, AppInfoUtils.getVersionCode(AppContextHolder.getContext()));
						LizhiCore.getNotificationCenter().postNotification("newAppVersionChanged", null);
						if (mManualCheck) {
							ToastUtils.showTipToast(mContext, mContext.getString(R.string.about_dialog_true_msg));
						}
						if (mCallback != null) {
							mCallback.onUpdateFailed();
						}
						break;
					case 1:
						// From here on, the detail's headline serves as the download URL and its
						// link URL as the version string. The image URL becomes the dialog text.
						// The argument orders of the helpers below follow this mapping.
						int enable = response.response.dialogFlag;
						ProtoMessages2.Detail2 detail = response.response.detail;
						String headline = detail.getHeadline();
						String imageUrl = detail.getImageUrl();
						String linkUrl = detail.getLinkUrl();
						int updateType = request.type;
						LizhiCore.getConfig().put(50, 1);
						Logger.error("UpdateVersionUtil end url=%s,info=%s,vertion=%s,minversion=%s,dialog=%s", headline, imageUrl, linkUrl, detail.sortOrder, enable);
						// mInstallAfterDownload takes priority over request.type. Type 1 installs
						// or downloads without a prompt, except for the install dialog case. Type
						// 0 shows a confirm dialog.
						if(mInstallAfterDownload)
						{
							// The file name comes from the version string, for example "5.2" gives
							// LizhiFM5.2.apk in the temp directory. If FileDownloader reports that
							// file complete and nothing is recording, it is installed instead of
							// downloaded again.
							File file = new File(LizhiCore.getTmpPath(), apkFileName(linkUrl));
							if (FileDownloader.isComplete(file) && !RecordManager.getInstance().isRecording()) {
								startInstall(file);
							} else {
								startDownload(headline, linkUrl, "", 0);
							}
						}
						else if (updateType == 1) {
							if (!FormatUtils.isNullOrEmpty(headline)) {
								if(mUpdateType == 17)
								{
									installOrDownload(headline, linkUrl);
								}
								else
								{
									File file = new File(LizhiCore.getTmpPath(), apkFileName(linkUrl));
									Logger.debug("UpdateVersionUtil autoDownloadNewVersion mUpdateType=%s", mUpdateType);
									// The install dialog needs a complete file, no recording in
									// progress and dialogFlag 1. Failing that, a download starts,
									// but only on Wi-Fi. With neither condition met, nothing
									// happens.
									if (FileDownloader.isComplete(file) && !RecordManager.getInstance().isRecording() && enable == 1) {
										showInstallDialog(file, linkUrl, imageUrl);
									} else if (NetworkUtils.isWifiConnected(mContext)) {
										startDownload(headline, linkUrl, imageUrl, enable);
									}
								}
							}
						} else if (updateType == 0) {
							// The message embeds the version string. Cancel and confirm each get a
							// runnable, and the confirm runnable carries the URL and version. The
							// dialog is wrapped in a non-cancelable LoadingDialog, and an exposure
							// event is logged, only when an activity exists.
							Dialog dialog = DialogFactory.showUpdateVersionDialog(
									mContext,
									mContext.getString(R.string.about_dialog_false_title),
									mContext.getString(R.string.about_dialog_false_msg_head) + linkUrl + mContext.getString(R.string.about_dialog_false_msg_bottom),
									imageUrl, mContext.getString(R.string.cancel_update), new OpenInstallerRunnable(this),
									mContext.getString(R.string.confirm_update), new UpgradeYesRunnable(this, headline, linkUrl));
							dialog.setOnDismissListener(new DownloadDialogDismissListener(this, dialog));
							if (mActivity != null) {
								LoadingDialog loadingDialog = new LoadingDialog(mActivity, dialog);
								loadingDialog.setCancelable(false);
								loadingDialog.show();
								Analytics.onEvent(mActivity, "EVENT_SETTING_UPGRADE_EXPOSURE");
							}
						}
						break;
					default:
						break;
					}
				}
			} else {
				ToastUtils.showNetworkError(mContext, type, errorCode, scene);
				if (mCallback != null) {
					mCallback.onUpdateFailed();
				}
			}
		}
	}

	/**
	 * Launches the package installer on the file through the context, then logs an analytics event
	 * against mActivity.
	 */
	final void startInstall(File file) {
		Intent intent = createInstallIntent(file.getAbsolutePath());
		mContext.startActivity(intent);
		Analytics.onEvent(mActivity, "EVENT_FINDER_UPGRADE_YES");
	}

	/**
	 * DownloadThread receives the version string before the URL, the reverse of this method's
	 * parameter order. The downloading toast appears only when mScene is 0.
	 */
	private void startDownload(String url, String linkUrl, String imageUrl, int enable) {
		new DownloadThread(this, linkUrl, url, imageUrl, enable).start();
		if (mScene == 0) {
			ToastUtils.showToast(mContext, mContext.getString(R.string.notification_downloading_title, mContext.getString(R.string.app_name)));
		}
	}

	/**
	 * getName keeps only the text after the last path separator. For example, version "a/b" gives
	 * "LizhiFMa/b.apk", which becomes "b.apk".
	 */
	static String apkFileName(String vertion) {
		return new File("LizhiFM" + vertion + ".apk").getName();
	}

	/**
	 * setDataAndType sets the file URI together with the package-archive MIME type, which is what
	 * the installer matches. setData on its own would leave no type.
	 */
	static Intent createInstallIntent(String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.fromFile(new File(path)));
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		return intent;
	}

	/**
	 * With mUpdateType 17 this only logs. Otherwise it rate-limits the prompt using stored
	 * preferences. If the stored newest version differs from linkUrl, SettingsPrefs resets the
	 * time, count and version. Then the last prompt time and the count are read back from the
	 * shared preferences.
	 */
	final void showInstallDialog(File file, String linkUrl, String info) {
		if(mUpdateType == 17)
		{
			Logger.debug("showInstallDialog mUpdateType force");
		}
		else
		{
			boolean showDialog = false;
			String version = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("newest_version", "");
			if (linkUrl != null && !linkUrl.equals(version)) {
				SettingsPrefs.setLastCheckVersionTime(0);
				SettingsPrefs.setCheckVersionTimes(0);
				SettingsPrefs.setNewestVersion("");
			}

			long time = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getLong("last_check_version_time", 0);
			int checkTimes = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getInt("check_version_times", 0);
			// Fewer than 3 prompts need more than 72 hours since the last one, and later prompts
			// need more than 14 days. Example: count 2 with the last prompt 80 hours ago shows the
			// dialog. Count 3 with the last prompt 10 days ago does not. The int products fit: 14
			// days is 1,209,600,000 ms.
			if (checkTimes < 3) {
				if (System.currentTimeMillis() - time > 72 * 60 * 60 * 1000) {
					showDialog = true;
				}
			} else {
				if (System.currentTimeMillis() - time > 14 * 24 * 60 * 60 * 1000) {
					showDialog = true;
				}
			}
			// A manual check shows the dialog regardless of the time window.
			if (mManualCheck) {
				showDialog = true;
			}
			Logger.debug("UpdateVersionUtil showInstallDialog showDialog=%s,mActivity=%s,mUpdateType=%s", showDialog,mActivity, mUpdateType);
			// Showing counts as a prompt. The count is incremented and the time and version are
			// stored, so the next window starts now.
			if (showDialog) {
				checkTimes ++ ;
				SettingsPrefs.setCheckVersionTimes(checkTimes);
				SettingsPrefs.setLastCheckVersionTime(System.currentTimeMillis());
				SettingsPrefs.setNewestVersion(linkUrl);
				Dialog dialog = DialogFactory.showUpdateVersionDialog(
						mContext,
						mContext.getString(R.string.about_dialog_false_title),
						String.format(mContext.getString(R.string.install_dialog_ticker), linkUrl),
						info,
						mContext.getString(R.string.cancel_update),
						new OpenInstallerTaskRunnable(this),
						mContext.getString(R.string.confirm_install),
						new InstallFileRunnable(this, file));
				dialog.setOnDismissListener(new FinishActivityOnDismissListener(this, dialog));
				if (mActivity != null) {
					LoadingDialog loadingDialog = new LoadingDialog(mActivity, dialog);
					loadingDialog.setCancelable(false);
					loadingDialog.show();
					Analytics.onEvent(mActivity, "EVENT_FINDER_UPGRADE_EXPOSURE");
				}
			}
		}
	}

	/**
	 * Installs the temp file if FileDownloader reports it complete. Otherwise it starts a
	 * DownloadFileThread that writes to that file, with a toast when mScene is 0.
	 */
	final void installOrDownload(String url, String linkUrl) {
		File file = new File(LizhiCore.getTmpPath(), apkFileName(linkUrl));
		if (FileDownloader.isComplete(file)) {
			startInstall(file);
			Logger.debug("yks startInstallIntent url = %s version = %s ", url, linkUrl);
		} else {
			new DownloadFileThread(this, url, file).start();
			if (mScene == 0) {
				ToastUtils.showToast(mContext, mContext.getString(R.string.notification_downloading_title, mContext.getString(R.string.app_name)));
			}
		}
	}

	/**
	 * Brings EntryPointActivity forward, clearing activities above it and reusing it when it is on
	 * top. The notification marker and the update type travel as extras.
	 */
	public static Intent createNotificationIntent(Context context, int updateType) {
		Intent intent = new Intent(context, EntryPointActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("nofification_type", "update_nofification");
		intent.putExtra("update_type", updateType);
		return intent;
	}

	/**
	 * Shows download progress in a dialog. Each callback only posts a runnable to the main
	 * handler, so views are touched on the main thread whatever thread the downloader calls from.
	 * The constructor also posts the dialog creation.
	 */
	final class DownloadProgressListener implements FileDownloader.DownloadListener {

		LoadingDialog mDialog;
		ProgressBar mProgressBar;
		TextView mPercentView;
		TextView mProgressView;
		TextView mTitleView;
		String mUrl;
		String mVertion;
		final UpdateVersionUtil updater = UpdateVersionUtil.this;

		public DownloadProgressListener(String url, String vertion) {
			this.mUrl = url;
			this.mVertion = vertion;
			LizhiApplicationDelegate.mainHandler.post(new CreateProgressDialogRunnable(this, UpdateVersionUtil.this));
		}

		@Override
		public final void onFailure() {
			LizhiApplicationDelegate.mainHandler.post(new DownloadFailedRunnable(this));
		}

		@Override
		public final void onProgress(float progress) {
			LizhiApplicationDelegate.mainHandler.post(new ProgressChangedRunnable(this, progress));
		}
	}

	/**
	 * Reports download state in the status bar. Every notification uses id 12292, so each update
	 * replaces the previous one.
	 */
	final class NotificationDownloadListener implements FileDownloader.DownloadListener {

		private String mUrl;
		private boolean mShowInstaller;
		String mFilePath;

		String mVersion;
		String mInfo;
		int mUpdateType;
		final UpdateVersionUtil updater = UpdateVersionUtil.this;

		public NotificationDownloadListener(String url, String filePath) {
			this.mUrl = url;
			this.mFilePath = filePath;
			this.mShowInstaller = false;
		}

		/**
		 * When showInstaller is true, completion is handed to DownloadFinishRunnable, and this
		 * listener never posts any notification, progress included.
		 */
		public NotificationDownloadListener(String url, String filePath, boolean showInstaller, String version, String info, int updateType) {
			this.mUrl = url;
			this.mFilePath = filePath;
			this.mShowInstaller = showInstaller;
			this.mVersion = version;
			this.mInfo = info;
			this.mUpdateType = updateType;
		}

		/**
		 * download failed.
		 */
		@Override
		public final void onFailure() {
			Logger.debug("UpdateVersionUtil.onDownloadFailed");
			// The failure notification opens DownloadNewVersionActivity with the URL, the outer
			// mUpdateType and the version, so tapping it retries through installOrDownload.
			Intent intent = DownloadNewVersionActivity.createIntent(mContext, mUrl, UpdateVersionUtil.this.mUpdateType, mVersion);
			PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			Notification.Builder builder = new Notification.Builder(mContext)
					.setSmallIcon(R.drawable.notify_icon)
					.setContentTitle(mContext.getString(R.string.notification_downloading_title, mContext.getString(R.string.app_name)))
					.setContentText(mContext.getString(R.string.notification_download_failed_msg))
					.setWhen(System.currentTimeMillis())
					.setContentIntent(pendingIntent)
					.setAutoCancel(true);
			mNotificationManager.notify(12292, builder.getNotification());
		}

		/**
		 * progress changed.
		 */
		@Override
		public final void onProgress(float progress) {
			Logger.debug("UpdateVersionUtil.onProgressChanged progress = %s", progress);
			Notification notification = null;
			// Below 1.0, an ongoing progress notification is built; for example, 0.427 gives (int)
			// 42.7 = 42%. At 1.0 or above, the download counts as done. The install notification
			// is built only when nothing is recording, and while recording nothing is posted.
			if (progress < 1.0f) {
				Intent intent = EntryPointActivity.createLauncherIntent(mContext);
				PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				notification = new Notification.Builder(mContext)
						.setSmallIcon(R.drawable.notify_icon)
						.setContentTitle(mContext.getString(R.string.notification_downloading_title, mContext.getString(R.string.app_name)))
						.setContentText(mContext.getString(R.string.notification_downloading_msg, String.valueOf((int) (progress * 100) + "%")))
						.setWhen(System.currentTimeMillis())
						.setContentIntent(pendingIntent).setOngoing(true)
						.getNotification();
			} else if (!RecordManager.getInstance().isRecording()) {
				Intent intent = createInstallIntent(mFilePath);
				PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				notification = new Notification.Builder(mContext)
						.setSmallIcon(R.drawable.notify_icon)
						.setContentTitle(mContext.getString(R.string.notification_downloading_title, mContext.getString(R.string.app_name)))
						.setContentText(mContext.getString(R.string.notification_download_complement_msg))
						.setWhen(System.currentTimeMillis())
						.setContentIntent(pendingIntent).setAutoCancel(true)
						.getNotification();
				// Order of preference: install directly, then hand off to DownloadFinishRunnable,
				// then start the installer intent straight from the listener.
				if (mInstallAfterDownload) {
					startInstall(new File(mFilePath));
				} else if (mShowInstaller) {
					LizhiApplicationDelegate.mainHandler.post(new DownloadFinishRunnable(this));
				} else {
					mContext.startActivity(intent);
				}
			}
			if (notification != null && !mShowInstaller) {
				mNotificationManager.notify(12292, notification);
			}
		}
	}

	/**
	 * A missing URL or version closes the activity at once. Otherwise it runs installOrDownload as
	 * a manual check with no callback, with update type 16 when the extra is absent. It finishes
	 * afterwards unless the type is 17.
	 */
	public static class DownloadNewVersionActivity extends BaseActivity {

		public static Intent createIntent(Context context, String url, int updateType, String updateVersion) {
			IntentBuilder builder = new IntentBuilder(context, DownloadNewVersionActivity.class);
			builder.putString("url", url);
			builder.putInt("update_type", updateType);
			builder.putString("update_version", updateVersion);
			return builder.intent;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			String url = getIntent().getStringExtra("url");
			String updateVersion = getIntent().getStringExtra("update_version");
			int updateType = getIntent().getIntExtra("update_type", 16);
			if (FormatUtils.isEmptyString(url) || FormatUtils.isEmptyString(updateVersion)) {
				finish();
			} else {
				new UpdateVersionUtil(this, updateType, true, null).installOrDownload(url, updateVersion);
				if(updateType != 17)
				{
					finish();
				}
			}
		}
	}
}
