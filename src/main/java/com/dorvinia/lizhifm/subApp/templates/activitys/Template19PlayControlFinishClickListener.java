/*
 * Closes its SubTemplate19PlayControlActivity via finish on any click; the clicked view is not
 * used.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class Template19PlayControlFinishClickListener implements View.OnClickListener {
	final SubTemplate19PlayControlActivity activity;

	Template19PlayControlFinishClickListener(SubTemplate19PlayControlActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
