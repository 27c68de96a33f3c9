/*
 * Fades the podcast toolbar in as the app bar collapses, mapping the offset in dp to an alpha. For
 * example, 82 dp gives 82 / 164 = 0.5 and alpha 127.5, and from 160 dp onward it is clamped to
 * 255.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.support.design.widget.AppBarLayout;

final class MyPodcastAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	final MyPodcastActivity activity;

	MyPodcastAppBarOffsetListener(MyPodcastActivity activity) {
		this.activity = activity;
	}

	// Fades the toolbar in while the header collapses.
	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		boolean complete;
		float progress = Math.abs(verticalOffset)
				/ activity.density;
		progress = progress / 164.0F;
		if (Math.abs(verticalOffset) / activity.density >= 160.0F) {
			progress = 1f;
			complete = true;
		} else {
			complete = false;
		}
		activity.toolbar.updateAlpha((progress * 255.0F), complete);
	}
}
