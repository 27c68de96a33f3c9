/*
 * Opens the program detail screen for a tapped program item. It passes the item's id and jockey
 * through unchanged, with 0 as the second argument.
 */
package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.views.ProgramListItemView;

final class PodcastProgramClickListener implements ProgramListItemView.OnProgramListItemListener {
	final PodcastActivity activity;

	PodcastProgramClickListener(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(long id, long jockey) {
		this.activity.startActivity(ProgramInfoActivity.newIntent(this.activity, 0, id, jockey));
	}
}
