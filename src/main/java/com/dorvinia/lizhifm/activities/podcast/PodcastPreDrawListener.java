/*
 * Refreshes the podcast header once, just before the app bar is first drawn.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.ViewTreeObserver;

final class PodcastPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final PodcastActivity activity;

	PodcastPreDrawListener(PodcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onPreDraw() {
		// Unregistering first makes this run once per registration.
		activity.appBarLayout.getViewTreeObserver().removeOnPreDrawListener(this);
		activity.updateHeader();
		// Returning false cancels this drawing pass, so the first frame shown reflects
		// updateHeader.
		return false;
	}
}
