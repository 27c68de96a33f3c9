/*
 * Confirm-button handler for an activity-bound dialog: it dismisses the dialog through a
 * LoadingDialog wrapper, then runs the optional action.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class ConfirmRunnableListener implements View.OnClickListener {
	final BaseActivity activity;
	final Dialog dialog;
	final Runnable runnable;

	ConfirmRunnableListener(BaseActivity activity, Dialog dialog, Runnable runnable) {
		this.activity = activity;
		this.dialog = dialog;
		this.runnable = runnable;
	}

	@Override
	public final void onClick(View v) {
		// Dismissal comes first, so the action runs after the dialog is closed.
		new LoadingDialog(activity, dialog).dismiss();
		if (this.runnable != null) {
			this.runnable.run();
		}
	}
}
