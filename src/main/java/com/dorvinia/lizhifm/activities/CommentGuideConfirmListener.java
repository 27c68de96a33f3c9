/*
 * Click handler for the guide's confirm choice: logs an analytics event, sets RESULT_OK and then
 * closes the activity.
 */
package com.dorvinia.lizhifm.activities;

import android.app.Activity;
import android.view.View;

import com.analytics.agent.Analytics;

final class CommentGuideConfirmListener implements View.OnClickListener {
	final AnimalGuideActivity activity;

	CommentGuideConfirmListener(AnimalGuideActivity ctx) {
		activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		Analytics.onEvent(activity, "EVENT_COMMENT_GUIDE");
		// Set before finish so the starting activity receives this result.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
