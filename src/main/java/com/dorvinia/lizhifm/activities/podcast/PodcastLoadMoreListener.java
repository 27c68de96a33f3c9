package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

final class PodcastLoadMoreListener implements View.OnClickListener {
	final PodcastActivity activity;

	PodcastLoadMoreListener(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Reloads from scratch because the list is cleared before it is requested again.
		if (this.activity.isFollowing) {
			this.activity.clearPrograms();
			this.activity.requestPrograms();
			return;
		}
		// Users who are not following are prompted to add a friend instead.
		this.activity.showAddFriendPrompt();
	}
}
