/*
 * Handles the header's cancel button by marking the exit as user-cancelled, so onStop reports
 * onShareCancel, and then closing the edit page.
 */
package com.dorvinia.lizhifm.share.activities;

import android.view.View;

final class EditPageCancelListener implements View.OnClickListener {
	final EditPageActivity activity;

	EditPageCancelListener(EditPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.userCancelled = true;
		activity.finish();
	}
}
