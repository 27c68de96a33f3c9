/*
 * Click handler for the guide's pass choice: logs its own analytics event and closes the activity
 * without setting a result, unlike the confirm listener.
 */
package com.dorvinia.lizhifm.activities;

import android.view.View;

import com.analytics.agent.Analytics;

final class CommentGuidePassListener implements View.OnClickListener {
	final AnimalGuideActivity activity;

	CommentGuidePassListener(AnimalGuideActivity ctx) {
		activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		Analytics.onEvent(activity, "EVENT_COMMENT_PASS");
		activity.finish();
	}
}
