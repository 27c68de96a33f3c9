/*
 * Click handler that opens EditFMActivity from the NewLabelDialog activity and then finishes it,
 * so the editor replaces the dialog.
 */
package com.dorvinia.lizhifm.dialogs;

import android.view.View;

import com.dorvinia.lizhifm.activities.fm.EditFMActivity;

final class NewLabelEditClickListener implements View.OnClickListener
{
	final NewLabelDialog dialog;

	NewLabelEditClickListener(NewLabelDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.startActivity(EditFMActivity.createIntent(dialog));
		dialog.finish();
	}
}
