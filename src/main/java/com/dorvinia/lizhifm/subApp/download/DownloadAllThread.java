/*
 * Background worker for a batch download. It enqueues each program not already in download
 * storage, always in low-band mode, then deducts 2 points with no callback. Finally it posts
 * DownloadDoneRunnable to the main thread, which dismisses the progress dialog and shows a toast.
 */
package com.dorvinia.lizhifm.subApp.download;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.notify.PointManager;

import java.util.List;

final class DownloadAllThread extends Thread {
	final List programs;
	final BaseActivity activity;
	
	DownloadAllThread(List programs, BaseActivity activity) {
		this.programs = programs;
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		for (int i = 0; i < programs.size(); i++) {
			// Programs that already have a stored row are skipped, so repeating a batch adds no
			// duplicates.
			if (DownloadActions.isDownloaded(((Program) programs.get(i)).programId)) {
				continue;
			}
			DownloadActions.enqueueDownload(((Program) programs.get(i)), false);
		}
		// Runs even when every program was skipped.
		PointManager.decreasePoints(2, null);
		LizhiApplicationDelegate.mainHandler.post(new DownloadDoneRunnable(this));
	}
}
