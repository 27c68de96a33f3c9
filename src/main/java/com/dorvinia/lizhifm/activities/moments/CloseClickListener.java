/*
 * Closes the moment-message activity when the bound view is clicked, by finishing it.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	CloseClickListener(MomentMsgActivity activity) {
		this.activity = activity;
	}

	final MomentMsgActivity activity;

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
