/*
 * Closes its SubTem13RadioInfoActivity via finish on any click; the clicked view is not used.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class Tem13RadioInfoFinishClickListener implements View.OnClickListener {
	final SubTem13RadioInfoActivity activity;

	Tem13RadioInfoFinishClickListener(SubTem13RadioInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
