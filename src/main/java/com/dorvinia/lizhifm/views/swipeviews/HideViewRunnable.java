/*
 * Runnable that removes the list's footer view from layout with GONE, and does nothing when no
 * footer exists.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.view.View;

final class HideViewRunnable implements Runnable {
	final SwipeLoadListView owner;

	HideViewRunnable(SwipeLoadListView paramSwipeLoadListView) {
		this.owner = paramSwipeLoadListView;
	}

	public final void run() {
		if (this.owner.footerView != null) {
			this.owner.footerView.setVisibility(View.GONE);
		}
	}
}
