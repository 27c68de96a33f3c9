/*
 * Sends the header's left-button click to the QZone screen's back handling, which ends it with
 * RESULT_CANCELED.
 */
package com.dorvinia.lizhifm.share.activities;

import android.view.View;

final class QZoneBackListener implements View.OnClickListener {
	final QZoneShareActivity activity;

	QZoneBackListener(QZoneShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}
