package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

final class PodcastLoadMoreListener implements View.OnClickListener {
	final PodcastActivity activity;

	PodcastLoadMoreListener(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Clears the loading flag so the request below is not blocked by an earlier load.
		if (this.activity.isFollowing) {
			this.activity.resetLoading();
			this.activity.requestPrograms();
			return;
		}
		// Users who are not following are prompted to add a friend instead.
		this.activity.showAddFriendPrompt();
	}
}
