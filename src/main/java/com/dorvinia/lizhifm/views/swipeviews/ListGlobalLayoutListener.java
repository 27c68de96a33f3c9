/*
 * After each global layout, shifts the list by the refresh listener's list top, but only while
 * layoutChanged is set.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.view.ViewTreeObserver;

final class ListGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SwipeLoadListView owner;

	ListGlobalLayoutListener(SwipeLoadListView paramSwipeLoadListView) {
		this.owner = paramSwipeLoadListView;
	}

	public final void onGlobalLayout() {
		if ((this.owner.layoutChanged) && (this.owner.refreshStateListener != null)) {
			// Cleared first so later layout passes don't apply the offset again.
			this.owner.layoutChanged = false;
			this.owner.offsetTopAndBottom(this.owner.refreshStateListener
					.getListTop());
		}
	}
}
