/*
 * Animation listener that makes a guide view visible when its animation starts, so the view can
 * stay hidden beforehand; end and repeat events do nothing.
 */
package com.dorvinia.lizhifm.activities;

import android.view.View;
import android.view.animation.Animation;

final class GuideAnimationListener implements Animation.AnimationListener {
	final AnimalGuideActivity activity;
	final View view;

	GuideAnimationListener(AnimalGuideActivity context, View txt) {
		activity = context;
		view = txt;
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
