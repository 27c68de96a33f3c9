/*
 * Fades the podcast toolbar in as the app bar collapses. The offset is turned into dp and divided
 * by 164, and the same 164 dp cap clamps the progress to 1. Alpha therefore runs 0 to 255,
 * reaching full opacity at 164 dp.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.support.design.widget.AppBarLayout;

final class PodcastAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	final PodcastActivity activity;

	PodcastAppBarOffsetListener(PodcastActivity activity) {
		this.activity = activity;
	}

	// Fades the toolbar in while the header collapses.
	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		boolean complete;
		float progress = Math.abs(verticalOffset)
				/ this.activity.screenScale;
		progress = progress / 164.0F;
		// Beyond 164 dp the raw progress would exceed 1 and give alpha above 255, so it is clamped
		// and flagged complete.
		if (Math.abs(verticalOffset) / this.activity.screenScale >= 164.0F) {
			progress = 1f;
			complete = true;
		} else {
			complete = false;
		}
		this.activity.toolbar.updateAlpha((progress * 255.0F),complete);
	}
}
