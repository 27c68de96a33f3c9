/*
 * Wraps a Dialog together with the BaseActivity that hosts it, keeping the activity's dialogs list
 * in step with show and dismiss. Both calls do nothing while the activity is null or finishing.
 * createAndShow builds the dialog through DialogFactory.showConfirmDialog and shows it at once.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * 加载对话框
 */
public final class LoadingDialog
{
	public Dialog dialog;
	private BaseActivity activity;

	public LoadingDialog(BaseActivity activity, Dialog dialog)
	{
		this.dialog = dialog;
		this.activity = activity;
	}

	/**
	 * 创建并且显示Dialog
	 */
	public static LoadingDialog createAndShow(BaseActivity activity, String title, String message)
	{
		Dialog dialog = DialogFactory.showConfirmDialog(activity, title, message);
		LoadingDialog loadingDialog = new LoadingDialog(activity, dialog);
		loadingDialog.show();
		return loadingDialog;
	}

	public final void show()
	{
		// The dialog is added to activity.dialogs even when it is null; dismiss later removes that
		// same reference.
		if (activity != null && !activity.isFinishing())
		{
			activity.dialogs.add(dialog);
			if (dialog != null)
			{
				dialog.show();
			}
		}
	}

	public final void setMessage(String message)
	{
		if (dialog != null)
		{
			View view = dialog.findViewById(R.id.progress_text);
			if (view != null && view instanceof TextView)
			{
				((TextView) view).setText(message);
			}
		}
	}

	public final void setCancelable(boolean isBack)
	{
		// Needs a non-null dialog, unlike the other methods, which check for null first.
		dialog.setCancelable(isBack);
	}

	public final void dismiss()
	{
		if (activity != null && !activity.isFinishing())
		{
			activity.dialogs.remove(dialog);
			if (dialog != null)
			{
				dialog.dismiss();
			}
		}
	}

	public final boolean isShowing()
	{
		return dialog != null ? dialog.isShowing() : false;
	}
}
