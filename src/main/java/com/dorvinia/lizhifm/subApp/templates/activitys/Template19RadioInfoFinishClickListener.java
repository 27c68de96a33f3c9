/*
 * Closes its SubTemplate19RadioInfoActivity via finish on any click; the clicked view is not used.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class Template19RadioInfoFinishClickListener implements View.OnClickListener {
	final SubTemplate19RadioInfoActivity activity;

	Template19RadioInfoFinishClickListener(SubTemplate19RadioInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
