/*
 * Animation that passes each frame's interpolated fraction, 0 to 1, to
 * PullRefreshLayout.moveToStart, leaving all movement to that method.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ScaleAnimation extends Animation {
	final PullRefreshLayout owner;

	ScaleAnimation(PullRefreshLayout paramPullRefreshLayout) {
		this.owner = paramPullRefreshLayout;
	}

	public final void applyTransformation(float paramFloat,
			@NonNull Transformation paramTransformation) {
		this.owner.moveToStart(paramFloat);
	}
}
