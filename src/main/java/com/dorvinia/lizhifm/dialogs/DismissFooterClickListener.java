/*
 * Footer click handler that dismisses a list dialog.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

final class DismissFooterClickListener implements View.OnClickListener {
	final Dialog dialog;
	final DialogInterface.OnCancelListener cancelListener;

	DismissFooterClickListener(Dialog dialog) {
		this.dialog = dialog;
		cancelListener = null;
	}

	@Override
	public final void onClick(View v) {
		// dismiss() does not fire the dialog's own OnCancelListener, so a footer tap is not
		// treated as a cancel.
		dialog.dismiss();
		if (cancelListener != null) {
			cancelListener.onCancel(dialog);
		}
	}
}
