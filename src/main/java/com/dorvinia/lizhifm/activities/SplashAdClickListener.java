/*
 * Click handler for the splash ad image: logs the click, cancels the activity's ad timer and
 * finishes the splash. It then runs the ad's page action on the ad URL, applying a right-to-left
 * transition only when that action returns true.
 */
package com.dorvinia.lizhifm.activities;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;

final class SplashAdClickListener implements View.OnClickListener {

	final SplashAdShowTask outer;

	SplashAdClickListener(SplashAdShowTask txt) {
		outer = txt;
	}

	@Override
	public final void onClick(View v) {
		Analytics.onEventValue(outer.activity, "EVENT_AD_CLICK", null, 1);
		outer.activity.adTimer.cancel();
		outer.activity.finish();
		if (outer.adClickHandler.execute(outer.activity, outer.adUrl)) {
			outer.activity.overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
		}
	}
}
