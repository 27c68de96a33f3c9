/*
 * Listener for the layout's reset animation, which locks scrolling while the animation runs. When
 * it ends, the layout's offset is re-read and every header image returns to its resting scale,
 * alpha, translation and rotation. The header state is then set to 0.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.view.animation.Animation;

import com.nineoldandroids.view.ViewHelper;

final class ResetAnimationListener implements Animation.AnimationListener {
	final PullRefreshLayout owner;

	ResetAnimationListener(PullRefreshLayout paramPullRefreshLayout) {
		this.owner = paramPullRefreshLayout;
	}

	public final void onAnimationEnd(Animation paramAnimation) {
		this.owner.scrollLocked = false;
		this.owner.animatingBack = false;
		// Reading the real top lets later drags start from where the animation left the view.
		this.owner.currentOffset = this.owner.targetView.getTop();
		// put the header views back into their initial state
		LeafRefreshHeader header = this.owner.header;
		header.pullDistance = 0.0F;
		header.leafOffset = 0.0F;
		// Running view animations are cleared first so they don't draw over the reset values set
		// below.
		header.leavesImage.clearAnimation();
		header.leftLeafImage.clearAnimation();
		header.midLeafImage.clearAnimation();
		header.rightLeafImage.clearAnimation();
		header.lizhiImage.clearAnimation();
		LeafRefreshHeader.scaleView(header.leavesImage, 0.9F);
		LeafRefreshHeader.scaleView(header.leftLeafImage, 0.85F);
		LeafRefreshHeader.scaleView(header.midLeafImage, 0.85F);
		LeafRefreshHeader.scaleView(header.rightLeafImage, 0.85F);
		LeafRefreshHeader.scaleView(header.lizhiImage, 0.9F);
		ViewHelper.setAlpha(header.leftLeafImage, 1.0F);
		ViewHelper.setAlpha(header.midLeafImage, 1.0F);
		ViewHelper.setAlpha(header.rightLeafImage, 1.0F);
		ViewHelper.setTranslationY(header.leavesImage, 0.0F);
		ViewHelper.setTranslationY(header.leftLeafImage, 0.0F);
		ViewHelper.setTranslationX(header.leftLeafImage, 0.0F);
		ViewHelper.setTranslationY(header.midLeafImage, 0.0F);
		ViewHelper.setTranslationX(header.midLeafImage, 0.0F);
		ViewHelper.setTranslationY(header.rightLeafImage, 0.0F);
		ViewHelper.setTranslationX(header.rightLeafImage, 0.0F);
		ViewHelper.setTranslationY(header.lizhiImage, 0.0F);
		ViewHelper.setTranslationX(header.lizhiImage, 0.0F);
		ViewHelper.setRotation(header.lizhiImage, 0.0F);
		// onPullReset fires only when a hide was requested. The flag is cleared afterwards, so one
		// request triggers one callback.
		if (header.hideRequested && header.refreshListener != null) {
			header.refreshListener.onPullReset();
		}
		header.hideRequested = false;
		this.owner.header.setState(0);
	}

	public final void onAnimationRepeat(Animation paramAnimation) {
	}

	public final void onAnimationStart(Animation paramAnimation) {
		this.owner.scrollLocked = true;
	}
}
