/*
 * Click handler that runs an optional action and then dismisses an optional dialog; either may be
 * null and is then skipped.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;

final class CancelRunAndDismissListener implements View.OnClickListener {
	final Runnable runnable;
	final Dialog dialog;

	CancelRunAndDismissListener(Runnable runnable, Dialog dialog) {
		this.runnable = runnable;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The action runs before dismissal, so it still sees the dialog open.
		if (this.runnable != null) {
			this.runnable.run();
		}
		if (this.dialog != null) {
			this.dialog.dismiss();
		}
	}
}
