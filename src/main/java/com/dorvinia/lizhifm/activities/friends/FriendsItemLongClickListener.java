/*
 * Shows a remove menu when a friends list row is long-pressed. The add-friend and new-friends rows
 * are recognized by the label text in their names and get no menu. The chosen option is handled by
 * a FriendsRemoveDialogListener, which keeps the pressed position.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.UserInfo;

final class FriendsItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final FriendsActivity activity;

	FriendsItemLongClickListener(FriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Both label checks must fail, so the menu appears only for ordinary friend rows.
		if (!((UserInfo) activity.adapter.getItem(position)).name.contains(activity.getResources().getString(R.string.friend_list_add_friend))
				&& !((UserInfo) activity.adapter.getItem(position)).name.contains(activity.getResources().getString(R.string.friend_list_new_friends))) {
			String[] items = activity.getResources().getStringArray(R.array.dialog_list_remove_array);
			Dialog dialog = DialogFactory.showListDialog(activity, activity.getString(R.string.accept_friend_list_dialog_title), items, new FriendsRemoveDialogListener(this, items, position));
			// The list dialog is handed to a LoadingDialog, and that LoadingDialog is what gets
			// shown.
			new LoadingDialog(activity, dialog).show();
		}
		// Returns true on every path, including the skipped special rows, so the long press is
		// consumed and no item click follows it.
		return true;
	}
}
