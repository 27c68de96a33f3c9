package com.dorvinia.lizhifm.views.swipeviews;

/**
 * Refresh counts as active only when it is enabled and running.
 */
final class LayoutStateAdapter implements SwipeRefreshLoadListViewLayout.RefreshStateListener {
	final SwipeRefreshLoadListViewLayout owner;

	LayoutStateAdapter(SwipeRefreshLoadListViewLayout paramSwipeRefreshLoadListViewLayout) {
		this.owner = paramSwipeRefreshLoadListViewLayout;
	}

	public final boolean isRefreshEnabled() {
		return (this.owner.canRefresh) && (this.owner.refreshing);
	}

	public final int getListTop() {
		return this.owner.getCurrentOffsetTop();
	}
}
