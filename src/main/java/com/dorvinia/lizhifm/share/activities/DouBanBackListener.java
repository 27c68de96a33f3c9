/*
 * Sends the header's left-button click to the Douban authorize screen's back handling, which ends
 * it with RESULT_CANCELED.
 */
package com.dorvinia.lizhifm.share.activities;

import android.view.View;

final class DouBanBackListener implements View.OnClickListener {
	final DouBanAuthorize activity;

	DouBanBackListener(DouBanAuthorize activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}
