/*
 * Finishes its SubCheckRadioListActivity7 on any click; the clicked view is never read.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class RadioList7FinishClickListener implements View.OnClickListener {
	final SubCheckRadioListActivity7 activity;

	RadioList7FinishClickListener(SubCheckRadioListActivity7 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
