/*
 * Runnable that either shows a cached splash ad or, when the ad file is missing, schedules the end
 * of the splash through the activity's ad timer. If the file exists and the timer has not
 * finished, it logs an impression, loads and animates the image, and runs the timer for 3000 ms.
 * When a page action is present, it also reports the appearance and attaches the click listener,
 * which reads this task's fields.
 */
package com.dorvinia.lizhifm.activities;

import android.net.Uri;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

final class SplashAdShowTask implements Runnable {
	final SplashActivity activity;
	final File adFile;
	final PageAction adClickHandler;
	final String adUrl;

	SplashAdShowTask(SplashActivity ctx, File f,
			PageAction ch, String au) {
		activity = ctx;
		adFile = f;
		adClickHandler = ch;
		adUrl = au;
	}

	@Override
	public final void run() {
		Logger.debug("showAd adFile = %s, adFile.exists = %s",
				adFile, adFile.exists());
		if (adFile.exists()) {
			if (!activity.adTimer.isFinished()) {
				Analytics.onEventValue(activity, "EVENT_AD_SHOW", null, 1);
				activity.adImage.setImageURI(Uri.fromFile(adFile));
				activity.adImage.startAnimation(SplashActivity.createAdAnimation(activity,
						activity.adImage));
				activity.adTimer.start(3000);
				if (adClickHandler != null) {
					adClickHandler.reportAppear();
					activity.adImage.setOnClickListener(new SplashAdClickListener(this));
				}
			}
		} else {
			// No ad to show: keep the splash visible for at least one second in total
			if (!activity.adTimer.isFinished()) {
				// Example: if 400 ms have passed since mAdStartTime, the timer gets 1000 - 400 =
				// 600 ms; after 1000 ms or more it gets 0.
				if (System.currentTimeMillis() -
						activity.mAdStartTime < 1000) {
					activity.adTimer.start(1000 -
							(System.currentTimeMillis() -
									activity.mAdStartTime));
				} else {
					activity.adTimer.start(0);
				}
			}
		}
	}
}
