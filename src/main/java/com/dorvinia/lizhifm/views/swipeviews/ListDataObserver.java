/*
 * Passes adapter changes to loadMoreAdapter at once. While the refresh state listener reports
 * refresh enabled, it only sets pendingNotify, and the change waits.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.database.DataSetObserver;

final class ListDataObserver extends DataSetObserver {
	final SwipeLoadListView owner;

	ListDataObserver(SwipeLoadListView paramSwipeLoadListView) {
		this.owner = paramSwipeLoadListView;
	}

	public final void onChanged() {
		if ((this.owner.refreshStateListener != null)
				&& (this.owner.refreshStateListener.isRefreshEnabled()))
			this.owner.pendingNotify = true;
		else {
			this.owner.pendingNotify = false;
			this.owner.loadMoreAdapter.notifyDataSetChanged();
		}
	}

	public final void onInvalidated() {
		this.owner.loadMoreAdapter.notifyDataSetInvalidated();
	}
}
