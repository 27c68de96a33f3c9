package com.dorvinia.lizhifm.subApp.views;

/**
 * 刷新进度 View 处于播放状态
 */
final class SubPlayProgressPlayingRunnable implements Runnable {
	final SubPlayProgressView playProgressView;

	SubPlayProgressPlayingRunnable(SubPlayProgressView view) {
		playProgressView = view;
	}
	
	public final void run() {
		// Playing state: the button shows playing but the progress timer stays stopped.
		playProgressView.setBtnPlayOrPauseState(true);
		playProgressView.setProgressTimerRunning(false);
	}
}
