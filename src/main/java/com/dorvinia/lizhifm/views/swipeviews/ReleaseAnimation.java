/*
 * Moves the target view from animStartOffset to refreshOffset while dragPercent goes from
 * animStartPercent to 1.0. Each step is applied as a delta through offsetTarget.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ReleaseAnimation extends Animation {
	final PullRefreshLayout owner;

	ReleaseAnimation(PullRefreshLayout paramPullRefreshLayout) {
		this.owner = paramPullRefreshLayout;
	}

	public final void applyTransformation(float paramFloat,
			@NonNull Transformation paramTransformation) {
		int i = this.owner.animStartOffset
				+ (int) ((this.owner.refreshOffset - this.owner.animStartOffset) * paramFloat)
				- this.owner.targetView.getTop();
		this.owner.dragPercent = (this.owner.animStartPercent - (this.owner.animStartPercent - 1.0F)
				* paramFloat);
		this.owner.offsetTarget(i, false);
		// On the final frame, when animateFlag is set, records the resting top as touchDownOffset
		// and sets header state 2.
		if ((this.owner.animateFlag) && (paramFloat >= 1.0D)) {
			this.owner.touchDownOffset = this.owner.targetView.getTop();
			this.owner.header.setState(2);
		}
	}
}
