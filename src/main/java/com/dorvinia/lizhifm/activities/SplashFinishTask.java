package com.dorvinia.lizhifm.activities;

final class SplashFinishTask implements Runnable {
	final SplashActivity activity;

	SplashFinishTask(SplashActivity txt) {
		activity = txt;
	}

	@Override
	public final void run() {
		// Runs the activity's initCirclePlayer, which a subclass may override.
		activity.initCirclePlayer();
	}
}
