/*
 * Turns intent extras into a one-off alert dialog and finishes itself when that dialog is
 * dismissed. onCreate reads the title, message and button texts, falling back to default strings
 * for an empty title or OK text. It then asks createActions for the runnables chosen by
 * event_type: slot 0 runs on OK and slot 1 on cancel. Fade animations wrap both entry and exit.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.UploadTask;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ShowAlertDialogIntents;

import java.io.Serializable;
import java.util.Map;

/**
 * 根据Intent中的参数显示对话框
 */
public class ShowAlertDialogActivity extends BaseActivity
{
	@Override
	public void finish()
	{
		super.finish();
		overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
	}

	/**
	 * 根据event_type来创建不同的点击事件
	 */
	private Runnable[] createActions(int eventType)
	{
		// Types without a case, including the default 0, leave both slots null.
		Runnable[] runnables = new Runnable[2];
		switch (eventType)
		{
			case 1:
				// CDN故障需要显示诊断监测
				runnables[0] = new OpenCdnCheckerRunnable(this);
				break;
			case 2:
				runnables[0] = new StopPlaybackRunnable(this);
				runnables[1] = new CancelNetworkAlertRunnable(this);

				break;
			case 3:
				// Any missing or mistyped entry is logged and leaves both slots null.
				try
				{
					Map<String, Serializable> params = (Map<String, Serializable>) getIntent().getSerializableExtra("event_params");
					long liveId = (Long) params.get("liveId");
					String secondUrl = (String) params.get("url");
					boolean loop = (Boolean) params.get("loop");
					runnables[0] = new PlayLiveRunnable(this, liveId, secondUrl, loop);
					runnables[1] = new NotifyLiveListenersRunnable(this, liveId, secondUrl);
				}
				catch (Exception e)
				{
					Logger.error(e);
				}
				break;
			// Unlike case 3, this case is not wrapped, so a missing params map or reset entry
			// throws out of onCreate.
			case 5:
				Map<String, Serializable> params = (Map<String, Serializable>) getIntent().getSerializableExtra("event_params");
				UploadTask upload = (UploadTask) params.get("upload");
				boolean reset = (Boolean) params.get("reset");
				runnables[0] = new UploadRunnable(this, upload);				
				runnables[1] = new ResetUploadRunnable(this, reset, upload);
				break;
		}
		return runnables;
	}

	public static Intent newIntent(Context context, int eventType, Serializable eventParams, String title, String message, String btn_ok_text, String btn_cancel_text)
	{
		return ShowAlertDialogIntents.createAlertIntent(context, eventType, eventParams, title, message, btn_ok_text, btn_cancel_text);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
		super.onCreate(savedInstanceState);
		Intent inIntent = getIntent();
		Bundle extras = inIntent.getExtras();
		String title = extras.getString("title");
		if (FormatUtils.isEmptyString(title))
		{
			title = getString(R.string.tips);
		}
		String message = extras.getString("message");
		// With an empty message no dialog is built, and the dismiss listener that finishes the
		// activity is never attached.
		if (!FormatUtils.isEmptyString(message))
		{ // message如果为空则不显示了
			String btnOkText = extras.getString("btn_ok_text");
			if (FormatUtils.isEmptyString(btnOkText))
			{
				btnOkText = getString(R.string.iknow);
			}
			String btnCancelText = extras.getString("btn_cancel_text");
			int eventType = getIntent().getIntExtra("event_type", 0);
			Runnable[] runnables = createActions(eventType);

			Dialog dialog;
			// No cancel text means a single OK button bound to slot 0; slot 1 is not bound in this
			// branch.
			if (FormatUtils.isEmptyString(btnCancelText))
			{
				Runnable runnable = runnables[0];
				dialog = new Dialog(this, R.style.CommonDialog);
				dialog.setContentView(R.layout.confirm_dialog);
				TextView titleTv = (TextView) dialog.findViewById(R.id.dialog_title);
				titleTv.setText(title);
				if (FormatUtils.isEmptyString(message))
				{
					dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
				}
				else
				{
					((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
				}

				if (!FormatUtils.isEmptyString(btnOkText))
				{
					((TextView) dialog.findViewById(R.id.dialog_ok)).setText(btnOkText);
				}
				dialog.findViewById(R.id.dialog_ok).setOnClickListener(new RunAndDismissAltListener(runnable, dialog));
			}
			else
			{
				// Cancel runs slot 1 and OK runs slot 0; the last argument makes the dialog
				// cancelable for every type except 2.
				dialog = DialogFactory.showCommonDialogCancelable(this, title, message, btnCancelText, runnables[1], btnOkText, runnables[0], eventType != 2);
			}
			// Showing through LoadingDialog also records the dialog in this activity's dialogs
			// list.
			new LoadingDialog(this, dialog).show();
			// 当对话框消失时，同时结束对应的Activity
			dialog.setOnDismissListener(new AlertDismissListener(this));
		}
	}
}
