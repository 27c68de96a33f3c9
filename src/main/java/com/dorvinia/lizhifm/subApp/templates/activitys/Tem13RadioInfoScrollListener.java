/*
 * Turns stretch-header scrolling off when the tab container's top is at or above the scroll value
 * l, and on otherwise. For example, top 300 with l 320 disables it.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.views.ScrollableView;

final class Tem13RadioInfoScrollListener implements ScrollableView.YScrollListener {
	final SubTem13RadioInfoActivity activity;

	Tem13RadioInfoScrollListener(SubTem13RadioInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onYScrollChanged(int l, int t) {
		if (activity.tabContainer.getTop() <= l) {
			activity.stretchHeader.setCanScroll(false);
		} else {
			activity.stretchHeader.setCanScroll(true);
		}
	}
}
