/*
 * Logs scroll positions of the moments list while its top is showing. Nothing in the list or
 * fragment is changed.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;
import android.widget.AbsListView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ListScrollLogListener implements AbsListView.OnScrollListener {
	ListScrollLogListener(MomentsFragment fragment) {
		this.fragment = fragment;
	}

	final MomentsFragment fragment;

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem == 0) {
			// With firstVisibleItem at 0, the visible children begin with the header views. So the
			// index equal to the header count picks the first data row, for example index 1 with
			// one header.
			View child = view.getChildAt(this.fragment.listView.getHeaderViewsCount());
			if (child != null) {
				boolean isAtTop = false;
				int[] childLoc = new int[2];
				int[] listLoc = new int[2];
				// Both positions are window coordinates, so the two logged Y values can be
				// compared directly.
				child.getLocationInWindow(childLoc);
				view.getLocationInWindow(listLoc);
				Logger.debug("xiaoming isAtTop = %s, child = %s, listview = %s", isAtTop, childLoc[1],
						listLoc[1]);
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
