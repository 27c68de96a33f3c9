/*
 * When the pull layout fires onLoadMore, this calls notifyPendingDataChanged on the owner's list
 * view.
 */
package com.dorvinia.lizhifm.views.swipeviews;

final class RefreshCallbackAdapter implements PullRefreshLayout.OnLoadMoreListener {
	final SwipeRefreshLoadListViewLayout owner;

	RefreshCallbackAdapter(SwipeRefreshLoadListViewLayout paramSwipeRefreshLoadListViewLayout) {
		this.owner = paramSwipeRefreshLoadListViewLayout;
	}

	public final void onLoadMore() {
		this.owner.listView.notifyPendingDataChanged();
	}
}
