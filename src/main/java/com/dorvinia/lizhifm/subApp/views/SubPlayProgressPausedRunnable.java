package com.dorvinia.lizhifm.subApp.views;

/**
 * 刷新进度View，处于暂停状态
 */
final class SubPlayProgressPausedRunnable implements Runnable {
	final SubPlayProgressView playProgressView;

	SubPlayProgressPausedRunnable(SubPlayProgressView view) {
		playProgressView = view;
	}
	
	public final void run() {
		// Paused state: the button shows paused and the progress timer is stopped.
		playProgressView.setBtnPlayOrPauseState(false);
		playProgressView.setProgressTimerRunning(false);
	}
}
