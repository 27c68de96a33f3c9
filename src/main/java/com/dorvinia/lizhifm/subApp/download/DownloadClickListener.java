/*
 * Handles the choice in a quality dialog: item 0 means high band and any other item means low
 * band. On Wi-Fi it calls DownloadActions.download at once. Otherwise it shows a confirmation with
 * the program name and the chosen band's size, and DownloadConfirmRunnable repeats the same call
 * when the user confirms.
 */
package com.dorvinia.lizhifm.subApp.download;

import android.content.DialogInterface;
import android.text.format.Formatter;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.NetworkUtils;

final class DownloadClickListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;
	final Program program;

	DownloadClickListener(BaseActivity baseactivity, Program program1) {
		activity = baseactivity;
		program = program1;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Logger.info("which = %d", which);
		// Only index 0 maps to the high band; for example, index 1 gives download false.
		boolean download = which == 0;
		// Off Wi-Fi, the confirmation formats the size of the band that would be fetched, highBand
		// or lowBand, with the platform formatter.
		if (NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
			DownloadActions.download(activity, program, download);
		} else {
			// 非WiFi网络下先确认
			activity.showConfirmDialog(activity.getString(R.string.download_alert_title),
					activity.getString(R.string.download_alert_msg, program.name,
							download ? Formatter.formatShortFileSize(activity, program.track.highBand.size)
									: Formatter.formatShortFileSize(activity, program.track.lowBand.size)),
					new DownloadConfirmRunnable(activity, program, download));
		}
	}

}
