/*
 * Closes the moments screen on click, through the activity passed in at construction.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;

/**
 * Finishes the moments activity when clicked.
 */
final class MomentsBackClickListener implements View.OnClickListener {
	MomentsBackClickListener(MomentsActivity activity) {
		this.activity = activity;
	}

	final MomentsActivity activity;

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
