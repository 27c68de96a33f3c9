/*
 * Opens the "more" options for the moment-message activity. The option labels come from a string
 * array and are shown in a list dialog; ClearOptionListener handles the choice. The dialog is
 * wrapped in a LoadingDialog, which is shown.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

final class MoreOptionsClickListener implements View.OnClickListener {
	final MomentMsgActivity activity;

	final String[] options;

	MoreOptionsClickListener(MomentMsgActivity activity) {
		this.activity = activity;
		// Labels are loaded once per listener. ClearOptionListener compares the chosen entry of
		// this same array against the clear string.
		this.options = activity.getResources().getStringArray(R.array.moment_msg_more_options);
	}

	@Override
	public final void onClick(View v) {
		Dialog dialog = DialogFactory.showListDialog(this.activity, this.activity.getResources().getString(R.string.radio_list_item_more), this.options, new ClearOptionListener(this));
		new LoadingDialog(this.activity, dialog).show();
	}
}
