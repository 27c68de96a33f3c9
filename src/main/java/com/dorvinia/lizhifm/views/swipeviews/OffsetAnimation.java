/*
 * Per-frame offset animation for PullRefreshLayout. Each frame computes a target top and passes
 * offsetTarget its difference from the view's current top.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class OffsetAnimation extends Animation {
	final PullRefreshLayout owner;

	OffsetAnimation(PullRefreshLayout paramPullRefreshLayout) {
		this.owner = paramPullRefreshLayout;
	}

	public final void applyTransformation(float paramFloat,
			@NonNull Transformation paramTransformation) {
		if (this.owner.endAfterRefresh) {
			// Slides from animStartOffset down to 0, e.g. start 200 at fraction 0.5 gives 200 -
			// 100 = 100.
			int i = this.owner.animStartOffset-(int) (this.owner.animStartOffset * paramFloat);
			float f = this.owner.animStartPercent * (1.0F - paramFloat);
			this.owner.dragPercent = f;
			this.owner.offsetTarget(
					i - this.owner.targetView.getTop(), false);
			return;
		}
		// Otherwise it heads to refreshOffset, e.g. start 300, refreshOffset 150, fraction 0.5
		// gives 300 - 75 = 225.
		int i = this.owner.animStartOffset
				+ (int) ((this.owner.refreshOffset - this.owner.animStartOffset) * paramFloat)
				- this.owner.targetView.getTop();
		this.owner.dragPercent = (this.owner.animStartPercent - (this.owner.animStartPercent - 1.0F)
				* paramFloat);
		this.owner.offsetTarget(i, false);
	}
}
