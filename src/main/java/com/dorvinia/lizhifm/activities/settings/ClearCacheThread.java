/*
 * Runs the clear callback on its own thread, then posts ClearCacheDoneTask to the main handler.
 * The dialog and button are therefore updated only after deletion has returned.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class ClearCacheThread extends Thread {
	final ClearCacheRunnable clearTask;
	ClearCacheThread(ClearCacheRunnable clearTask) {
		this.clearTask = clearTask;
	}
	@Override
	public final void run() {
		clearTask.callback.run();
		LizhiApplicationDelegate.mainHandler.post(new ClearCacheDoneTask(this));
	}
}
