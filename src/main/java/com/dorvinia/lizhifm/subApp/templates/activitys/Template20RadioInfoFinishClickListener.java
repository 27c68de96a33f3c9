/*
 * Closes its SubTemplate20RadioInfoActivity via finish on any click; the clicked view is not used.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class Template20RadioInfoFinishClickListener implements View.OnClickListener {
	final SubTemplate20RadioInfoActivity activity;

	Template20RadioInfoFinishClickListener(SubTemplate20RadioInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
