/*
 * Handles the quality-choice dialog for one program. It logs and dismisses the dialog, then either
 * maps the chosen row to a quality code for DownloadUtils.checkNetworkAndDownload or opens the
 * audio quality settings screen. Quality codes 3, 2 and 1 match the cases of
 * DownloadUtils.getTotalSize.
 */
package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.settings.SelectAudioQualityActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.analytics.agent.Analytics;

final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;
	final Program item;
	final DownloadUtils.DownloadCallback callback;

	DownloadDialogClickListener(Program item, BaseActivity activity, DownloadUtils.DownloadCallback callback) {
		this.item = item;
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Logger.debug("yks which = %d", which);
		dialog.dismiss();
		// `which` is the row index; an index outside 0 to 3 only dismisses the dialog.
		switch (which) {
		case 0: // 超清
			// Without a play URL, row 0 starts nothing and records no event.
			if (item.hasPlayUrl()) {
				// only this situation is SUPER_HIGH
				DownloadUtils.checkNetworkAndDownload(activity, item, 3, callback);
				Analytics.trackEvent(activity, "EVENT_DOWNLOAD_DIALOG_SET_HIGH");
			}
			break;
		case 1: // 高清
			Analytics.trackEvent(activity, "EVENT_DOWNLOAD_DIALOG_HIGH");
			DownloadUtils.checkNetworkAndDownload(activity, item, 2, callback);
			break;
		case 2: // 标清
			Analytics.trackEvent(activity, "EVENT_DOWNLOAD_DIALOG_LOW");
			DownloadUtils.checkNetworkAndDownload(activity, item, 1, callback);
			break;
		case 3: // 设置默认音质
			activity.startActivity(SelectAudioQualityActivity.createIntent(activity));
			Analytics.trackEvent(activity, "EVENT_DOWNLOAD_DIALOG_SET_DEFAULT");
			break;
		}
	}
}
