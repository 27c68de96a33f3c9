package com.dorvinia.lizhifm.activities.player;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Applies the second style switch spring: the shadow fades in towards the radio style (0.8, as
 * setPlayerStyle sets it) and the play list text fades out.
 */
final class ScaleAnimatorListener extends SimpleSpringListener {
	final FMPlayerActivity activity;

	ScaleAnimatorListener(FMPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSpringUpdate(Spring spring) {
		float value = (float) spring.getCurrentValue();
		activity.shadowView.setAlpha(FMPlayerActivity.lerp(0.0f, 0.8f, value));
		activity.shadowView.setVisibility(value > 0.0f ? View.VISIBLE : View.GONE);
		activity.playListInfoText.setAlpha(FMPlayerActivity.lerp(1.0f, 0.0f, value));
	}
}
