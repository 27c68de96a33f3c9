/*
 * Opens a chat with the podcast's owner, sending logged-out users to login instead. The analytics
 * event is logged on every tap.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.message.ChatActivity;

final class PodcastMessageClickListener implements View.OnClickListener {
	final PodcastActivity activity;

	PodcastMessageClickListener(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Analytics.onEvent(this.activity, "EVENT_PRIVATE_RADIO_SEND_MSG");
		if (LizhiCore.getAccountStorage().session.isLogin()) {
			// A userId of zero or below is treated as unknown, so the tap does nothing.
			if (this.activity.userId > 0) {
				this.activity.startActivity(ChatActivity.createIntent(this.activity,this.activity.userId));
				return;
			}
			return;
		}
		this.activity.startLogin();
	}
}
