/*
 * Item click handler for list dialogs that dismisses the dialog and forwards the clicked row index
 * to a DialogInterface listener.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	final Dialog dialog;
	final DialogInterface.OnClickListener listener;
	final String[] items;

	ListItemClickListener(Dialog dialog, DialogInterface.OnClickListener listener, String[] items) {
		this.dialog = dialog;
		this.listener = listener;
		this.items = items;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Dismissal comes first and also happens for rows that are not forwarded.
		dialog.dismiss();
		// For example, with 3 items, position 3 (the footer) is not forwarded, and neither is any
		// click when the listener is null.
		if (listener != null && position >= 0 && position < items.length) {
			listener.onClick(dialog, position);
		}
	}
}
