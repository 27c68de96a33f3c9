package com.dorvinia.lizhifm.activities;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the splash ad's view when its fade-in starts; end and repeat do nothing.
 */
final class FadeInAnimationListener implements Animation.AnimationListener {
	final SplashActivity activity;
	final View view;

	FadeInAnimationListener(SplashActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animation anim) {
	}

	@Override
	public final void onAnimationRepeat(Animation anim) {
	}

	@Override
	public final void onAnimationStart(Animation anim) {
		view.setVisibility(View.VISIBLE);
	}
}
