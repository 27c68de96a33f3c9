/*
 * Close-button handler for the similar-radio dialog that logs a close event, clears the owner's
 * select listener and dismisses.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.analytics.agent.Analytics;

final class SimilarRadioCloseListener implements View.OnClickListener {
	final SimilarRadioDialog owner;
	final Context context;
	final Dialog dialog;

	SimilarRadioCloseListener(SimilarRadioDialog owner, Context context, Dialog dialog) {
		this.owner = owner;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The event is logged on every tap, even when the dialog is not showing.
		Analytics.onEvent(context, "EVENT_SIMILARITY_DIALOG_CLOSE");
		if (this.dialog != null && dialog.isShowing()) {
			// Clearing the shared listener means no later pick reaches the caller.
			owner.selectListener = null;
			dialog.dismiss();
		}
	}
}
