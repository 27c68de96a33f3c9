/*
 * Opens the profile of the first listener stored for this podcast's radio. Radio and user both
 * come from local account storage. A missing radio, an empty listener list or an unknown user
 * leaves the tap with no effect.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;

final class PodcastUserClickListener implements View.OnClickListener {
	final PodcastActivity activity;

	PodcastUserClickListener(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.activity.radioId);
		if (radio != null && radio.listenerIds != null && !radio.listenerIds.isEmpty()) {
			// Only the first listener id is used.
			UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(radio.listenerIds.get(0).longValue());
			if (user != null) {
				this.activity.startActivity(UserProfileActivity.newIntent(this.activity,user.id));
			}
		}
	}
}
