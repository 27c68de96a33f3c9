/*
 * Animation listener that keeps a view invisible from the moment an animation starts until it
 * ends, then makes it visible; repeats leave it unchanged.
 */
package com.dorvinia.lizhifm.activities;

import android.view.View;
import android.view.animation.Animation;

final class AnimationVisibilityListener implements Animation.AnimationListener {
	final SplashActivity activity;
	final View view;

	AnimationVisibilityListener(SplashActivity txt, View xt) {
		activity = txt;
		view = xt;
	}

	@Override
	public final void onAnimationEnd(Animation anim) {
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation anim) {
	}

	@Override
	public final void onAnimationStart(Animation anim) {
		// Hiding at start means the view appears only after the animation has finished.
		view.setVisibility(View.INVISIBLE);
	}
}
