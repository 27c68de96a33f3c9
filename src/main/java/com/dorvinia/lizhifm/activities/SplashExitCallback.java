/*
 * Condition whose check ends the splash with RESULT_OK and an empty intent as a side effect, then
 * returns false.
 */
package com.dorvinia.lizhifm.activities;

import android.app.Activity;
import android.content.Intent;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class SplashExitCallback implements Condition {
	final SplashActivity activity;

	SplashExitCallback(SplashActivity txt) {
		activity = txt;
	}


	@Override
	public final boolean check() {
		activity.setResult(Activity.RESULT_OK, new Intent());
		activity.finish();
		return false;
	}
}
