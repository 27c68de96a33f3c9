/*
 * Measures cache sizes on a background thread so the UI thread never walks directories, then posts
 * the formatted strings to the main handler for display.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

final class CacheSizeThread extends Thread {
	final ClearCacheActivity activity;
	CacheSizeThread(ClearCacheActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void run() {
		// The program cache is the onlineTmp folder under the cache path plus the tmp path. The
		// same variable is then reused for the image folder size.
		long programSize = FileUtils.getPathSize(LizhiCore.getCachePath() + "onlineTmp/")
				+ FileUtils.getPathSize(LizhiCore.getTmpPath());
		final String totalSize = FormatUtils.formatFileSize(programSize);
		programSize = FileUtils.getPathSize(LizhiCore.getImagePath());

		final String imageSize = FormatUtils.formatFileSize(programSize);

		LizhiApplicationDelegate.mainHandler.post(new CacheSizeUpdateTask(this, totalSize, imageSize));
	}
}
