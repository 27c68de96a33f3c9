package com.dorvinia.lizhifm.activities.player;

import android.view.ViewTreeObserver;

/**
 * First frame of the player screen: the button bar now has its width, which the slide of the
 * player containers uses, so the radio container is moved out of sight unless it is the one shown.
 */
final class ActivityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final FMPlayerActivity activity;

	ActivityPreDrawListener(FMPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onPreDraw() {
		activity.buttonsLayout.getViewTreeObserver().removeOnPreDrawListener(this);
		if (activity.fragmentContainerTwo.getVisibility() != android.view.View.VISIBLE) {
			activity.fragmentContainerTwo.setTranslationX(activity.buttonsLayout.getWidth());
		}
		return true;
	}
}
