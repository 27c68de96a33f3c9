/*
 * Animation listener for the live screen's more control. Only the end callback acts.
 */
package com.dorvinia.lizhifm.activities.live;

import android.view.animation.Animation;

final class LiveMoreAnimationListener implements Animation.AnimationListener {
	final LiveFragment fragment;

	LiveMoreAnimationListener(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Clears the fragment's ready flag once the animation has finished.
		fragment.ready = false;
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
