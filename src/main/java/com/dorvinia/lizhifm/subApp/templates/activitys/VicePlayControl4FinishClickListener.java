/*
 * Finishes its SubCheckVicePlayControl4 on any click; the clicked view is never read.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class VicePlayControl4FinishClickListener implements View.OnClickListener {
	final SubCheckVicePlayControl4 control;

	VicePlayControl4FinishClickListener(SubCheckVicePlayControl4 control) {
		this.control = control;
	}

	@Override
	public final void onClick(View v) {
		control.finish();
	}
}
