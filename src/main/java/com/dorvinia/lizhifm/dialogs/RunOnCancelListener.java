/*
 * Cancel listener that runs the stored action each time the dialog is canceled.
 */
package com.dorvinia.lizhifm.dialogs;

import android.content.DialogInterface;

final class RunOnCancelListener implements DialogInterface.OnCancelListener {
	final Runnable runnable;

	RunOnCancelListener(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		// The runnable must be non-null; DialogFactory installs this listener only with one.
		runnable.run();
	}
}
