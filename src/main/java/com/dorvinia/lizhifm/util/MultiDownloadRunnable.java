/*
 * Defers startMultiDownload for a fixed map, activity and quality until run is called. The
 * callback is always null, so MultiDownloadThread never posts its done runnable for batches
 * started here.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.activities.BaseActivity;

import java.util.TreeMap;

public final class MultiDownloadRunnable implements Runnable {
	final BaseActivity activity;
	final TreeMap      items;
	final int          quality;
	final DownloadUtils.DownloadCallback callback;

	public MultiDownloadRunnable(BaseActivity activity, TreeMap items, int quality) {
		this.activity = activity;
		this.items = items;
		this.quality = quality;
		this.callback = null;
	}

	@Override
	public final void run() {
		DownloadUtils.startMultiDownload(activity, items, quality, callback);
	}
}
