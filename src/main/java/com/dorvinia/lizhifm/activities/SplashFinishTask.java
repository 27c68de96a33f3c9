package com.dorvinia.lizhifm.activities;

final class SplashFinishTask implements Runnable {
	final SplashActivity activity;

	SplashFinishTask(SplashActivity txt) {
		activity = txt;
	}

	@Override
	public final void run() {
		// Back on the main thread once the ad info is loaded: shows the cached ad.
		activity.showAd();
	}
}
