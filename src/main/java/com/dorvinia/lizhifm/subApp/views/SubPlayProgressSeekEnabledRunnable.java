package com.dorvinia.lizhifm.subApp.views;

final class SubPlayProgressSeekEnabledRunnable implements Runnable {
	final SubPlayProgressView playProgressView;
	
	SubPlayProgressSeekEnabledRunnable(SubPlayProgressView view) {
		playProgressView = view;
	}

	@Override
	public final void run() {
		// Playing with seeking allowed: the button shows playing and the progress timer
		// runs.
		playProgressView.setBtnPlayOrPauseState(true);
		playProgressView.setProgressTimerRunning(true);
	}
}
