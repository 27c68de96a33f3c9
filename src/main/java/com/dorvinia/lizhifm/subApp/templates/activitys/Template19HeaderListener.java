/*
 * Once the stretch header is measured, gives the content view full width and the header's measured
 * height. It uses LinearLayout params, so the content view's parent must be a LinearLayout.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.widget.LinearLayout;

import com.dorvinia.lizhifm.subApp.views.SubStretchHeaderView;

final class Template19HeaderListener implements SubStretchHeaderView.OnMeasureCompletedListener {
	final SubTemplate19RadioInfoActivity activity;

	Template19HeaderListener(SubTemplate19RadioInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMeasureCompleted() {
		activity.contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.stretchHeader.getMeasuredHeight()));
	}
	
}
