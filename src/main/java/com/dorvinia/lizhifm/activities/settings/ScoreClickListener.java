/*
 * Opens the app's store page for rating, first checking that some installed app can handle a
 * market link.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;

final class ScoreClickListener implements View.OnClickListener {
	final SettingsActivity activity;

	ScoreClickListener(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		Analytics.onEvent(activity, "EVENT_SETTING_SCORE");
		// The market details URI carries the app's own package name as its id parameter.
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id="
				+ AppContextHolder.getPackageName()));
		ResolveInfo resolveinfo = AppContextHolder.getContext().getPackageManager()
				.resolveActivity(intent, 0);
		// flag ends up true only when resolveActivity returns a match with a non-null
		// activityInfo. Without such a match, the no-market toast is shown instead.
		boolean flag = false;
		if (resolveinfo != null) {
			ActivityInfo activityinfo = resolveinfo.activityInfo;
			flag = false;
			if (activityinfo != null) {
				flag = true;
			}
		}
		if (flag) {

			// A second, identical intent is started. If starting it throws, the exception is
			// logged and swallowed, so the user then sees nothing.
			try {
				Intent marketintent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id="
						+ AppContextHolder.getPackageName()));
				activity.startActivity(marketintent);
			} catch (Exception exception) {
				Logger.error(exception);
			}
		} else {
			ToastUtils.show(activity, activity.getString(R.string.device_has_no_market_app));
		}
	}
}
