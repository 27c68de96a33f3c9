/*
 * Decides how a program download is started and queues it. download() either enqueues straight
 * away on a background thread, or goes through a point check. The point check applies to a first
 * download of a program when flag 3 is set: enough points deduct one through PointManager, whose
 * callback enqueues on the main thread, and too few show a dialog offering ways to earn points.
 * enqueueDownload stores a Download row, raises the badge state and notifications, then hands the
 * row to the remote downloader obtained from the core connection. downloadAll passes a whole list
 * to DownloadAllThread.
 */
package com.dorvinia.lizhifm.subApp.download;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.ShareInstallDialogListener;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.network.scene.PageScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;
import com.dorvinia.lizhifm.subApp.dialog.DialogButtonListener;
import com.dorvinia.lizhifm.subApp.dialog.DialogCloseListener;
import com.dorvinia.lizhifm.subApp.dialog.DialogNegativeListener;
import com.dorvinia.lizhifm.subApp.dialog.DialogNeutralListener;
import com.dorvinia.lizhifm.subApp.notify.PointManager;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.StorageManager;

import java.io.File;
import java.util.List;

public final class DownloadActions {

	public static IDownloader getDownloadDispatcher() {
		// Returns null when the core has no connection, and every caller must handle that.
		IDownloader dispather = null;
		if (LizhiCore.getConnection() != null) {
			Logger.info("download the dispather is %s.", LizhiCore.getConnection());
			dispather = LizhiCore.getConnection().getDownloader();
		} else {
			Logger.info("download the dispather is null.");
		}
		return dispather;
	}

	/**
	 * download true selects the high band (mode 2 in enqueueDownload) and false the low band (mode
	 * 1).
	 */
	public static void download(BaseActivity activity, Program program, boolean download) {
		if (download) {
			// The point check applies only when this program has no download history and flag 3 is
			// set; in every other case the program is queued directly.
			if (!LizhiCore.getAccountStorage().downloadHistoryDao.hasDownloadHistory(program.programId)
					&& LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false)) {
				// 有积分才会下载高清音频
				if (LizhiCore.sState >= 20) { 
					if(program != null) {
						// Reached when LizhiCore.sState, which the dialogs show as the current
						// point count, is 20 or more. One point is deducted, and DownloadCallback
						// then posts DownloadResultRunnable to do the enqueue.
						PointManager.decreasePoints(1, new DownloadCallback(program, activity));
					} 
				} else {
					// 积分不足提示
					long id = program.programId;
					int point = LizhiCore.sState;
					// A single listener carries the program id and is shared by the share, install
					// and gain-points buttons through their wrappers.
					ShareInstallDialogListener listener = new ShareInstallDialogListener(activity, id);
					Dialog dialog = new Dialog(activity, R.style.SubDialogDialogNoTitle);
					dialog.setContentView(R.layout.sub_dialog_download_single_point_not_enough);
					// Flag 2 swaps the tooltip for an alternative string.
					if (LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(2, true)) {
						((TextView) dialog.findViewById(R.id.sub_dialog_tooltip_text))
								.setText(R.string.sub_dialog_commom_download_tooltip_right_with_out_install_info);
					}
					((TextView) dialog.findViewById(R.id.sub_dialog_download_single_curent_point_text))
							.setText(String.valueOf(point));
					dialog.findViewById(R.id.sub_dialog_share_program_to_get_point)
							.setOnClickListener(new DialogButtonListener(listener, dialog));
					TextView installView = (TextView) dialog.findViewById(R.id.sub_dialog_install_full_editon);
					// The install-full-edition button is hidden when the companion package is
					// already installed.
					if (ApkUtils.isPackageInstalled(SubAppConfig.getShareKey())) {
						installView.setVisibility(View.GONE);
					} else {
						installView.setVisibility(View.VISIBLE);
						installView.setOnClickListener(new DialogNeutralListener(listener, dialog));
					}
					dialog.findViewById(R.id.sub_dialog_gain_more_point)
							.setOnClickListener(new DialogNegativeListener(listener, dialog));
					// The later button only closes the dialog, and nothing is queued.
					dialog.findViewById(R.id.sub_dialog_later_download)
							.setOnClickListener(new DialogCloseListener(dialog));
					dialog.show();
				}
			} else {
				addToDownloadList(activity, program, true);
			}
		} else {
			addToDownloadList(activity, program, false);
		}
	}

	public static void downloadAll(BaseActivity activity, List<Program> programs) {
		// A null list is ignored. An empty list still starts the thread, which deducts points and
		// shows the toast.
		if (programs != null) {
			new DownloadAllThread(programs, activity).start();
		}
	}

	/**
	 * 加入下载队列并交给下载服务
	 */
	static void enqueueDownload(Program program, boolean download) {
		// Shared by every download path; the two background threads and DownloadResultRunnable
		// call it.
		Download data = new Download();
		// download true gives mode 2 and false gives mode 1, passed to fillFromProgram.
		int mode = 1;
		if (download) {
			mode = 2;
		} else {
			mode = 1;
		}
		data.fillFromProgram(program, mode);
		data.downloadStatus = 1;
		LizhiCore.getAccountStorage().downloadStorage.insert(data);
		// The rest runs only if the insert left a positive id on the row.
		if (data.id > 0L) {
			LizhiCore.getNotificationCenter().post(
					"updateTotalMessageState", null);
			
			
			// Stored in preferences so the badge state persists, then posted for listeners that
			// are live now.
			AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit()
			.putBoolean("show_download_badge", true).commit();
			
			LizhiCore.getNotificationCenter().post(
					"show_download_badge", null);
			LizhiCore.getAccountStorage();
			File file = new File((new StringBuilder()).append(
					StorageManager.getDownloadPath()).append(data.programId)
					.append(".prop").toString());	
			try {
				IDownloader dispatcher = getDownloadDispatcher();
				// With no connection, every stored download is paused and the method returns
				// before the count is incremented.
				if (dispatcher == null) {
					LizhiCore.getAccountStorage().downloadStorage.pauseAll();
					return;
				}
				dispatcher.addDownload(data);
				dispatcher.alertDownload();
				// The download count and the program-property notification follow only after the
				// downloader accepted the row; a RemoteException skips both.
				LizhiCore.getAccountStorage().programStorage
						.incrementDownloadCount(program.programId);
				LizhiCore
						.getNotificationCenter()
						.post(Program.updateProgramPropertyKey(program.programId),
								null);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
	static boolean isDownloaded(long id) {
		// A program counts as downloaded once any row exists for its id, whatever its status.
		return LizhiCore.getAccountStorage().downloadStorage.getDownload(id) != null;
	}

	private static void addToDownloadList(BaseActivity activity, Program program, boolean download){
		// The enqueue runs on its own thread, so the toast and PageScene(programId, 1) go out
		// without waiting for it.
		new SingleDownloadThread(program, download).start();
		ToastUtils.showShort(activity, activity.getString(R.string.add_to_download_list));
		PageScene scene = new PageScene(program.programId, 1);
		LizhiCore.getNetSceneQueue().send(scene);
	}
}
