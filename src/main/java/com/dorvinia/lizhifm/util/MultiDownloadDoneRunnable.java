/*
 * Posted to the main thread by MultiDownloadThread after each task reaches the downloader; its run
 * body is empty.
 */
package com.dorvinia.lizhifm.util;

final class MultiDownloadDoneRunnable implements Runnable {
	final MultiDownloadThread downloadThread;
	MultiDownloadDoneRunnable(MultiDownloadThread downloadThread) {
		this.downloadThread = downloadThread;
	}

	@Override
	public final void run() {
	}
}
