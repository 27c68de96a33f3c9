/*
 * Posted to the main thread by SingleDownloadThread once the task reaches the downloader; its run
 * body is empty.
 */
package com.dorvinia.lizhifm.util;

final class SingleDownloadDoneRunnable implements Runnable {
	final SingleDownloadThread downloadThread;
	SingleDownloadDoneRunnable(SingleDownloadThread downloadThread) {
		this.downloadThread = downloadThread;
	}

	@Override
	public final void run() {
	}
}
