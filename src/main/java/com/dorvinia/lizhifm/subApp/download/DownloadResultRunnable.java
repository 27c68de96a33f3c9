/*
 * Main-thread completion step after a point was deducted for a high-quality download. It enqueues
 * the program in high-band mode and inserts the program id into the download_history table. It
 * then shows a dialog with the current point count and a gain-more-points button, and finally
 * shows a toast and sends PageScene(programId, 1).
 */
package com.dorvinia.lizhifm.subApp.download;

import android.app.Dialog;
import android.content.ContentValues;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.DismissDialogListener;
import com.dorvinia.lizhifm.network.scene.PageScene;
import com.dorvinia.lizhifm.subApp.dialog.DialogHideListener;
import com.dorvinia.lizhifm.subApp.dialog.DialogPositiveListener;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.DownloadHistoryDao;

final class DownloadResultRunnable implements Runnable {
	final int code;
	final DownloadCallback callback;

	DownloadResultRunnable(DownloadCallback callback) {
		this.callback = callback;
		// code is set to 0 here, so run takes the enqueue branch.
		this.code = 0;
	}

	@Override
	public final void run() {
		if (code == 0) {
			// Unlike the thread-based paths, enqueueDownload runs on the main thread here,
			// including its database insert and downloader call.
			boolean download = true;
			// 对高清音频下载需要消耗积分
									
			DownloadActions.enqueueDownload(callback.program, download);
			
			DownloadHistoryDao dao = LizhiCore.getAccountStorage().downloadHistoryDao;
			long programId = callback.program.programId;
			ContentValues values = new ContentValues();
			values.put("progam_id", programId);
			// The row is written directly through the dao's db handle.
			dao.db.insert("download_history", values);
			
			BaseActivity activity = callback.activity;
			// Read after the deduction, so the dialog shows the remaining count.
			int point = LizhiCore.sState;
			
			DismissDialogListener listener = new DismissDialogListener(activity);
			Dialog dialog = new Dialog(activity, R.style.SubDialogDialogNoTitle);
			dialog.setContentView(R.layout.sub_dialog_download_single_cost_tooltip);
			// Flag 2 selects the alternative tooltip, as in the not-enough-points dialog.
			if (LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(2, true)) {
				((TextView) dialog.findViewById(R.id.sub_dialog_tooltip_text))
						.setText(R.string.sub_dialog_commom_download_tooltip_right_with_out_install_info);
			}
			((TextView) dialog.findViewById(R.id.sub_dialog_download_single_curent_point_text))
					.setText(String.valueOf(point));
			dialog.findViewById(R.id.sub_dialog_gain_more_point)
					.setOnClickListener(new DialogPositiveListener(listener, dialog));
			dialog.findViewById(R.id.sub_dialog_later_download)
					.setOnClickListener(new DialogHideListener(dialog));
			dialog.show();
			
			ToastUtils.showShort(callback.activity, callback.activity.getString(R.string.add_to_download_list));
			PageScene scene = new PageScene(callback.program.programId, 1);
			LizhiCore.getNetSceneQueue().send(scene);
		} else {
			ToastUtils.showShort(callback.activity, callback.activity.getString(R.string.download_error_content));
		}
	}
}
