/*
 * Logs an analytics event for the show-more tap in the recent subscriptions section, then calls
 * its RecentSubscribesListener if set.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.view.View;

import com.analytics.agent.Analytics;

final class RecentSubscribesMoreClickListener implements View.OnClickListener {
	final UserRecentSubscribesView view;
	
	RecentSubscribesMoreClickListener(UserRecentSubscribesView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		Analytics.onEvent(view.context, "EVENT_USER_SUBSCRIBE_MORE");
		if(view.listener != null) {
			view.listener.onMoreClick();
		}
	}

}
