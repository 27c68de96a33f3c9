/*
 * Runs on the main handler after CacheSizeThread finishes and writes the two preformatted size
 * strings into the clear-cache screen's program and image buttons.
 */
package com.dorvinia.lizhifm.activities.settings;

final class CacheSizeUpdateTask implements Runnable {
	final CacheSizeThread parentTask;
	final String totalSize;
	final String imageSize;
	CacheSizeUpdateTask(CacheSizeThread parentTask, String totalSize, String imageSize) {
		this.parentTask = parentTask;
		this.totalSize = totalSize;
		this.imageSize = imageSize;
	}
	@Override
	public final void run() {
		parentTask.activity.programCacheButton.setButtonText(totalSize);
		parentTask.activity.imageCacheButton.setButtonText(imageSize);
	}
}
