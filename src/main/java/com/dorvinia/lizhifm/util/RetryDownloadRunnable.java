/*
 * Confirmation action of the mobile-data dialog in checkNetworkAndDownload. Running it starts the
 * single-program download with the captured arguments and skips the network checks already made
 * before the dialog.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Program;

final class RetryDownloadRunnable implements Runnable {
	final BaseActivity activity;
	final Program item;
	final int         quality;
	final DownloadUtils.DownloadCallback callback;
	
	RetryDownloadRunnable(BaseActivity activity, Program item, int quality,final DownloadUtils.DownloadCallback callback) {
		this.activity = activity;
		this.item = item;
		this.quality = quality;
		this.callback = callback;
	}

	@Override
	public final void run() {
		DownloadUtils.startSingleDownload(activity, item, quality, callback);
	}
}
