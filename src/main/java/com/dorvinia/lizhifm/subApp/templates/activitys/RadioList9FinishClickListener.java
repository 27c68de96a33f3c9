/*
 * Finishes its SubCheckRadioList9Activity on any click; the clicked view is never read.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class RadioList9FinishClickListener implements View.OnClickListener {
	final SubCheckRadioList9Activity activity;

	RadioList9FinishClickListener(SubCheckRadioList9Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
