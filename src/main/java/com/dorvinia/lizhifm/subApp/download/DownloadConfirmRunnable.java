/*
 * Deferred action for a confirmed non-Wi-Fi download. It replays DownloadActions.download with the
 * activity, program and quality flag captured when the user clicked.
 */
package com.dorvinia.lizhifm.subApp.download;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Program;

final class DownloadConfirmRunnable implements Runnable {
	final BaseActivity activity;
	final Program program;
	final boolean download;
	
	DownloadConfirmRunnable(BaseActivity baseactivity, Program program1, boolean download) {
		activity = baseactivity;
		program = program1;
		this.download = download;
	}

	@Override
	public final void run() {
		DownloadActions.download(activity, program, download);
	}
}
