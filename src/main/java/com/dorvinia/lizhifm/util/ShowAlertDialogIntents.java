/*
 * Builds an intent that opens the alert dialog activity. It carries the event type, event
 * parameters, text and button labels as extras. The cancel label is added only when it is
 * non-empty. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which starting an activity from
 * outside an activity requires.
 */
package com.dorvinia.lizhifm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.Serializable;

public final class ShowAlertDialogIntents {
	public static Intent createAlertIntent(Context context, int eventType, Serializable eventParams, String header, String title, String okBtnText, String cancelBtnText) {
		Intent intent = new Intent();

		intent.setClassName(context, "com.dorvinia.lizhifm.dialogs.ShowAlertDialogActivity");

		intent.putExtra("event_type", eventType);
		intent.putExtra("event_params", eventParams);

		// The header argument goes under "title" and the title argument under "message".
		intent.putExtra("title", header);
		intent.putExtra("message", title);
		intent.putExtra("btn_ok_text", okBtnText);
		if (!TextUtils.isEmpty(cancelBtnText)) {
			intent.putExtra("btn_cancel_text", cancelBtnText);
		}

		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.addCategory("android.intent.category.DEFAULT");

		return intent;
	}
}
