/*
 * Background thread that calls DownloadActions.enqueueDownload for one program and quality flag,
 * keeping the database insert and downloader call off the caller's thread.
 */
package com.dorvinia.lizhifm.subApp.download;

import com.dorvinia.lizhifm.model.Program;

final class SingleDownloadThread extends Thread {
	final Program program;
	final boolean download;

	SingleDownloadThread(Program program, boolean download) {
		this.program = program;
		this.download = download;
	}
	
	@Override
	public final void run() {
		DownloadActions.enqueueDownload(program, download);
	}
}
