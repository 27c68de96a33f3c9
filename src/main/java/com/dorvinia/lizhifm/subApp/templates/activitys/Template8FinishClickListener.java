/*
 * Closes its SubCheckPlayControlTemplate8Activity via finish on any click; the clicked view is not
 * used.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class Template8FinishClickListener implements View.OnClickListener {
	final SubCheckPlayControlTemplate8Activity activity;

	Template8FinishClickListener(SubCheckPlayControlTemplate8Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
