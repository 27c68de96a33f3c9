/*
 * Logs an analytics event for the show-more tap in the joined groups section, then calls its
 * JoinedSnsListener if one is set.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.view.View;

import com.analytics.agent.Analytics;

final class JoinedSnsMoreClickListener implements View.OnClickListener {
	final UserJoinedSnssView view;
	
	JoinedSnsMoreClickListener(UserJoinedSnssView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		Analytics.onEvent(view.getContext(), "EVENT_USER_SNS_MORE");
		if(view.listener != null) {
			view.listener.onMoreSnsClick();
		}
	}

}
