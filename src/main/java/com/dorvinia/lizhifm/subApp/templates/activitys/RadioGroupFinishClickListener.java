/*
 * Closes its SubTem13RadioGroupActivity by calling finish on any click, whichever view was
 * clicked.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class RadioGroupFinishClickListener implements View.OnClickListener {
	final SubTem13RadioGroupActivity activity;

	RadioGroupFinishClickListener(SubTem13RadioGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
