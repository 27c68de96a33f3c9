package com.dorvinia.lizhifm.views.swipeviews;

import android.view.animation.Animation;

/**
 * Locks scrolling while the reset runs, then restores the layout and every header leaf to the
 * starting pose.
 */
final class ResetAnimationListener implements Animation.AnimationListener {
	final PullRefreshLayout owner;

	ResetAnimationListener(PullRefreshLayout paramPullRefreshLayout) {
		this.owner = paramPullRefreshLayout;
	}

	public final void onAnimationEnd(Animation paramAnimation) {
		this.owner.scrollLocked = false;
		PullRefreshLayout.resetState(this.owner);
		// Resync currentOffset with the real top so the next drag starts from where the view
		// ended.
		this.owner.currentOffset = this.owner.targetView.getTop();
		// put the header views back into their initial state
		LeafRefreshHeader header = this.owner.header;
		header.dragProgress = 0.0F;
		header.loadingProgress = 0.0F;
		header.mainLeaf.clearAnimation();
		header.leftLeaf.clearAnimation();
		header.middleLeaf.clearAnimation();
		header.rightLeaf.clearAnimation();
		header.spinLeaf.clearAnimation();
		// Scales here must match the header's starting scales, or the next pull begins with a
		// jump.
		LeafRefreshHeader.setViewScale(header.mainLeaf, 0.9F);
		LeafRefreshHeader.setViewScale(header.leftLeaf, 0.85F);
		LeafRefreshHeader.setViewScale(header.middleLeaf, 0.85F);
		LeafRefreshHeader.setViewScale(header.rightLeaf, 0.85F);
		LeafRefreshHeader.setViewScale(header.spinLeaf, 0.9F);
		com.g.c.a_2.a(header.leftLeaf, 1.0F);
		com.g.c.a_2.a(header.middleLeaf, 1.0F);
		com.g.c.a_2.a(header.rightLeaf, 1.0F);
		com.g.c.a_2.f(header.mainLeaf, 0.0F);
		com.g.c.a_2.f(header.leftLeaf, 0.0F);
		com.g.c.a_2.e(header.leftLeaf, 0.0F);
		com.g.c.a_2.f(header.middleLeaf, 0.0F);
		com.g.c.a_2.e(header.middleLeaf, 0.0F);
		com.g.c.a_2.f(header.rightLeaf, 0.0F);
		com.g.c.a_2.e(header.rightLeaf, 0.0F);
		com.g.c.a_2.f(header.spinLeaf, 0.0F);
		com.g.c.a_2.e(header.spinLeaf, 0.0F);
		com.g.c.a_2.b(header.spinLeaf, 0.0F);
		// The reset callback fires only once per request; the flag is cleared right after.
		if (header.notifyOnReset && header.callback != null) {
			header.callback.onPullReset();
		}
		header.notifyOnReset = false;
		// Header state goes back to 0 only after all views are reset.
		this.owner.header.setState(0);
	}

	public final void onAnimationRepeat(Animation paramAnimation) {
	}

	public final void onAnimationStart(Animation paramAnimation) {
		this.owner.scrollLocked = true;
	}
}
