/*
 * Reacts to header refresh events on a PullRefreshLayout. onRefresh animates the target view with
 * resetAnimation from its current top, and onRefreshEnd forwards to refreshListener. onPullReset
 * clears drag state, slides the footer banner into view and calls loadMoreListener.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import com.nineoldandroids.view.ViewPropertyAnimator;

final class HeaderRefreshCallback implements LeafRefreshHeader.RefreshListener {
	final PullRefreshLayout owner;

	HeaderRefreshCallback(PullRefreshLayout paramPullRefreshLayout) {
		this.owner = paramPullRefreshLayout;
	}

	public final void onRefresh() {
		if (this.owner.pullMoved)
			this.owner.pullMoved = false;
		// Starting from where the view sits now keeps the reset animation from jumping.
		this.owner.animStartOffset = this.owner.targetView.getTop();
		this.owner.currentOffset = this.owner.animStartOffset;
		this.owner.animateTo(
				this.owner.resetAnimation);
	}

	public final void onRefreshEnd() {
		if (this.owner.refreshListener != null)
			this.owner.refreshListener.onRefresh2();
	}

	public final void onPullReset() {
		this.owner.animatingBack = false;
		this.owner.targetView.clearAnimation();
		this.owner.pendingHide = false;
		this.owner.dragPercent = 0.0F;
		this.owner.scrollLocked = false;
		ResultView resultView = this.owner.footer;
		ViewPropertyAnimator.animate(resultView).translationY(0.0F).setDuration(300L).setListener(resultView.animationCallback);
		if (this.owner.loadMoreListener != null)
			this.owner.loadMoreListener.onLoadMore();
	}
}
