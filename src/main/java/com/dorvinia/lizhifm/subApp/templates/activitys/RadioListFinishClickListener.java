/*
 * Finishes its SubCheckRadioListActivity on any click; the clicked view is never read.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class RadioListFinishClickListener implements View.OnClickListener {
	final SubCheckRadioListActivity activity;

	RadioListFinishClickListener(SubCheckRadioListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
