package com.dorvinia.lizhifm.views.swipeviews;

/**
 * Refresh counts as active only when it is enabled and the list is ready.
 */
final class LayoutStateAdapter implements SwipeRefreshLoadListViewLayout.RefreshStateListener {
	final SwipeRefreshLoadListViewLayout owner;

	LayoutStateAdapter(SwipeRefreshLoadListViewLayout paramSwipeRefreshLoadListViewLayout) {
		this.owner = paramSwipeRefreshLoadListViewLayout;
	}

	public final boolean isRefreshEnabled() {
		return (this.owner.refreshEnabled) && (this.owner.listReady);
	}

	public final int getListTop() {
		return this.owner.getCurrentOffsetTop();
	}
}
