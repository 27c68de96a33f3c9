/*
 * Turns stretch-header scrolling off when the content view's top is at or above the scroll value
 * l, and on otherwise. For example, top 300 with l 320 disables it.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.views.ScrollableView;

final class Template19ScrollListener implements ScrollableView.YScrollListener {
	final SubTemplate19RadioInfoActivity activity;

	Template19ScrollListener(SubTemplate19RadioInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onYScrollChanged(int l, int t) {
		if (activity.contentView.getTop() <= l) {
			activity.stretchHeader.setCanScroll(false);
		} else {
			activity.stretchHeader.setCanScroll(true);
		}
	}
}
