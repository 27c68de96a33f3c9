package com.dorvinia.lizhifm.activities.player;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Applies the style switch spring to the two fragment containers: at 0.0 the classic player
 * (container one) fills the screen, at 1.0 the radio player (container two) does; in between
 * both slide sideways.
 */
final class SlideAnimatorListener extends SimpleSpringListener {
	final FMPlayerActivity activity;

	SlideAnimatorListener(FMPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSpringUpdate(Spring spring) {
		float value = (float) spring.getCurrentValue();
		float width = activity.buttonsLayout.getWidth();
		activity.fragmentContainerOne.setTranslationX(FMPlayerActivity.lerp(0.0f, -width, value));
		activity.fragmentContainerTwo.setTranslationX(FMPlayerActivity.lerp(width, 0.0f, value));
		// A container that is moving in must be shown again: setPlayerStyle only hides.
		activity.fragmentContainerOne.setVisibility(value < 1.0f ? View.VISIBLE : View.INVISIBLE);
		activity.fragmentContainerTwo.setVisibility(value > 0.0f ? View.VISIBLE : View.INVISIBLE);
	}
}
