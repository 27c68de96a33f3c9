package com.dorvinia.lizhifm.dialogs;

import com.dorvinia.lizhifm.model.UploadTask;

/**
 * Cancel action for event type 5; it calls resetUpload on the task only when the reset flag from
 * the intent params is true.
 */
final class ResetUploadRunnable implements Runnable
{
	final ShowAlertDialogActivity activity;
	final boolean reset;
	final UploadTask upload;

	ResetUploadRunnable(ShowAlertDialogActivity activity, boolean reset, UploadTask upload)
	{
		this.activity = activity;
		this.reset = reset;
		this.upload = upload;
	}

	@Override
	public void run()
	{
		if (reset)
		{
			upload.resetUpload();
		}
	}
}
