/*
 * Handles the choice made in the long-press menu of the friends list. It holds the option labels
 * and the pressed row position. When the remove option is picked, it asks the activity to show a
 * confirm dialog naming the friend. The removal itself happens in FriendsRemoveConfirmTask.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.UserInfo;

final class FriendsRemoveDialogListener implements DialogInterface.OnClickListener {
	final FriendsItemLongClickListener outer;
	final String[] items;
	final int position;

	FriendsRemoveDialogListener(FriendsItemLongClickListener outer, String[] items, int position) {
		this.outer = outer;
		this.items = items;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The chosen label is matched by its text, not by its index, so the order of the string
		// array does not matter; any other option does nothing.
		if (items[which].equals(outer.activity.getResources().getString(R.string.list_remove))) {
			outer.activity.showConfirmDialog(outer.activity.getResources().getString(R.string.friend_list_remove_title),
					String.format(outer.activity.getResources().getString(R.string.friend_list_remove_content), ((UserInfo) outer.activity.adapter.getItem(position)).name),
					new FriendsRemoveConfirmTask(this));
		}
	}
}
