/*
 * Handles the add-friend tap on a podcast page. Logged-out users go to login. Logged-in users
 * either get a FriendMessageScene queued, stored on the activity, when storage reports them as
 * friends, or else open ValidateFriendActivity.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.friends.ValidateFriendActivity;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;

final class PodcastAddFriendListener implements View.OnClickListener {
	final PodcastActivity activity;

	PodcastAddFriendListener(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The event is logged before the login check, so taps by logged-out users are counted too.
		Analytics.onEvent(this.activity, "EVENT_PRIVATE_RADIO_ADD_FRIEND");
		if (LizhiCore.getAccountStorage().session.isLogin()) {
			if (LizhiCore.getAccountStorage().friendStorage.isFriend(this.activity.userId)) {
				this.activity.addFriendRequest = new FriendMessageScene(1,
						this.activity.userId, 0);
				LizhiCore.getNetSceneQueue()
						.enqueue(this.activity.addFriendRequest);
			} else {
				this.activity.startActivity(ValidateFriendActivity
						.createIntent(this.activity, this.activity.userId));
			}
			// Returning here keeps the logged-in paths from also starting login.
			return;
		}
		this.activity.startLogin();
	}
}
