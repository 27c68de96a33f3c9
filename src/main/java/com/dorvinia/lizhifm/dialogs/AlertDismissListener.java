/*
 * Finishes the owning ShowAlertDialogActivity when its dialog is dismissed, so the activity closes
 * together with the alert.
 */
package com.dorvinia.lizhifm.dialogs;

import android.content.DialogInterface;

final class AlertDismissListener implements DialogInterface.OnDismissListener
{
	final ShowAlertDialogActivity activity;

	AlertDismissListener(ShowAlertDialogActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		activity.finish();
	}
}
