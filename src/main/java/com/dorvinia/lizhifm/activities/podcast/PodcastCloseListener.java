/*
 * Closes the podcast screen when the bound view is clicked.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

final class PodcastCloseListener implements View.OnClickListener {
	final PodcastActivity activity;

	PodcastCloseListener(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
