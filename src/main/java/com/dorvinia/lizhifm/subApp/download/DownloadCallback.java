/*
 * Point-deduction callback for one high-quality download. It keeps the program and activity so
 * that DownloadResultRunnable, posted to the main handler on success, can enqueue the program and
 * show the cost dialog.
 */
package com.dorvinia.lizhifm.subApp.download;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.notify.PointManager;

final class DownloadCallback implements PointManager.Callback {
	final Program program;
	final BaseActivity activity;
	
	DownloadCallback(Program program, BaseActivity activity) {
		this.program = program;
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess() {
		// Posting moves the queueing and dialog work onto the main handler's thread.
		LizhiApplicationDelegate.mainHandler.post(new DownloadResultRunnable(this));
	}

}
