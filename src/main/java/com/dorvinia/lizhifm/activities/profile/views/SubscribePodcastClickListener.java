/*
 * Logs an analytics event and opens FMInfoActivity for the item's radioId.
 * SubscribePodcastItemView attaches it to the row only when the draft button is hidden.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;

final class SubscribePodcastClickListener  implements View.OnClickListener {
	
	final SubscribePodcastItemView view;
	
	SubscribePodcastClickListener(SubscribePodcastItemView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		Analytics.onEvent(view.context, "EVENT_USER_SUBSCRIBE");
		view.context.startActivity(FMInfoActivity.createIntent(view.context, view.radioId));
	}

}
