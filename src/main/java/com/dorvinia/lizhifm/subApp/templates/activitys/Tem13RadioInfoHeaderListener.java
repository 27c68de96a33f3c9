/*
 * Once the stretch header is measured, gives the tab container full width and the header's
 * measured height. It uses LinearLayout params, so the container's parent must be a LinearLayout.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.widget.LinearLayout;

import com.dorvinia.lizhifm.subApp.views.StretchHeaderView;

final class Tem13RadioInfoHeaderListener implements StretchHeaderView.MeasureCompletedListener {
	final SubTem13RadioInfoActivity activity;

	Tem13RadioInfoHeaderListener(SubTem13RadioInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMeasureCompleted() {
		activity.tabContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.stretchHeader
				.getMeasuredHeight()));
	}
}
