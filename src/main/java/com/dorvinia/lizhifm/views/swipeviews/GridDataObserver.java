/*
 * Forwards data changes to the grid's adapter. While the owner's refresh state listener reports
 * refresh enabled, it only sets pendingNotify, so the change is held back.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.database.DataSetObserver;

final class GridDataObserver extends DataSetObserver {
	final SwipeLoadListGrid owner;

	GridDataObserver(SwipeLoadListGrid paramSwipeLoadListGrid) {
		this.owner = paramSwipeLoadListGrid;
	}

	public final void onChanged() {
		if ((this.owner.refreshStateListener != null)
				&& (this.owner.refreshStateListener.isRefreshEnabled()))
			this.owner.pendingNotify = true;
		else {
			this.owner.pendingNotify = false;
			this.owner.gridAdapter.notifyDataSetChanged();
		}
	}

	public final void onInvalidated() {
		this.owner.gridAdapter.notifyDataSetInvalidated();
	}
}
