/*
 * Runs on the main handler once a clear returns, dismissing the progress dialog and showing 0.0KB
 * on the cleared button.
 */
package com.dorvinia.lizhifm.activities.settings;

final class ClearCacheDoneTask implements Runnable {

	final ClearCacheThread parentThread;

	ClearCacheDoneTask(ClearCacheThread parentThread) {
		this.parentThread = parentThread;
	}

	@Override
	public final void run() {
		this.parentThread.clearTask.activity.dismissProgressDialog();
		this.parentThread.clearTask.sizeButton.setButtonText("0.0KB");
	}
}
