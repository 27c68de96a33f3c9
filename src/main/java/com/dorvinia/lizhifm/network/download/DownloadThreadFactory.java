/*
 * Thread factory for the download executor that records every thread it makes as the manager's
 * downloadThread.
 */
package com.dorvinia.lizhifm.network.download;

import java.util.concurrent.ThreadFactory;

/**
 * Description: the thread creator, for creating a new download thread
 * 
 */
final class DownloadThreadFactory implements ThreadFactory {

	final DownloadManager downloader;

	DownloadThreadFactory(DownloadManager downloader) {
		this.downloader = downloader;
	}

	@Override
	public final Thread newThread(Runnable r) {

		// Holding the executor lock orders the replacement of downloadThread with
		// DownloadRunnable's writes of its finished flag, which use the same lock.
		synchronized (this.downloader.executor) {
			this.downloader.downloadThread = this.downloader.new DownloadThread(r);
			return this.downloader.downloadThread;
		}
	}
}
