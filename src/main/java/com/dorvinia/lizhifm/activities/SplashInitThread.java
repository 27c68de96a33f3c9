/*
 * Background thread that loads ad info through AdManager, then reports completion to the splash
 * through its static onInitComplete.
 */
package com.dorvinia.lizhifm.activities;

import com.dorvinia.lizhifm.ad.AdManager;

final class SplashInitThread extends Thread {
	final SplashActivity activity;

	SplashInitThread(SplashActivity ctx) {
		activity = ctx;
	}

	@Override
	public final void run() {
		AdManager.loadAdInfo();
		SplashActivity.onInitComplete(activity);
	}
}
