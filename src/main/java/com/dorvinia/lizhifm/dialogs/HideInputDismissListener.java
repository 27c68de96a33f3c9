/*
 * Click handler that hides the soft keyboard shown for a text field and then dismisses the dialog.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorvinia.lizhifm.views.FixBytesEditText;

final class HideInputDismissListener implements View.OnClickListener {
	final Context context;
	final FixBytesEditText inputText;
	final Dialog dialog;

	HideInputDismissListener(Context context, FixBytesEditText inputText, Dialog dialog) {
		this.context = context;
		this.inputText = inputText;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputText.getWindowToken(), 0);
		// The keyboard is hidden through the field's window token before the dialog window holding
		// that field is dismissed.
		dialog.dismiss();
	}
}
