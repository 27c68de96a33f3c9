/*
 * Confirm-button handler that runs an optional action and then dismisses an optional dialog; a
 * null value for either is skipped.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

final class ConfirmRunAndDismissListener implements View.OnClickListener {
	final Runnable runnable;
	final Dialog dialog;

	ConfirmRunAndDismissListener(Runnable runnable, Dialog dialog) {
		this.runnable = runnable;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The action runs first, while the dialog is still showing.
		if (this.runnable != null) {
			this.runnable.run();
		}
		if (this.dialog != null) {
			this.dialog.dismiss();
		}
	}
}
