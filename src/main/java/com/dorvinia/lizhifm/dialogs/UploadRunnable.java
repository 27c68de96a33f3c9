package com.dorvinia.lizhifm.dialogs;

import com.dorvinia.lizhifm.model.UploadTask;
import com.dorvinia.lizhifm.network.upload.UploadManager;

/**
 * OK action for event type 5; it hands the upload task taken from the intent params to the
 * UploadManager singleton through addUpload.
 */
final class UploadRunnable implements Runnable
{
	final ShowAlertDialogActivity activity;
	final UploadTask upload;

	UploadRunnable(ShowAlertDialogActivity activity, UploadTask upload)
	{
		this.activity = activity;
		this.upload = upload;
	}

	@Override
	public void run()
	{
		UploadManager.getInstance().addUpload(upload);
	}
}
