/*
 * Back-button handler for the clear-cache screen; a tap just finishes that activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class ClearCacheBackClickListener implements View.OnClickListener {
	final ClearCacheActivity activity;
	ClearCacheBackClickListener(ClearCacheActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
