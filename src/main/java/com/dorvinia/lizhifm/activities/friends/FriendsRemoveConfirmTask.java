/*
 * Runnable run when the user confirms removing a friend; it passes the friend's id and list
 * position to FriendsActivity.removeFriend.
 */
package com.dorvinia.lizhifm.activities.friends;

import com.dorvinia.lizhifm.model.UserInfo;

final class FriendsRemoveConfirmTask implements Runnable {
	final FriendsRemoveDialogListener dialogListener;

	FriendsRemoveConfirmTask(FriendsRemoveDialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	@Override
	public final void run() {
		// The id is read from the adapter when the task runs, not when the menu opened, using the
		// position captured at long-press time.
		FriendsActivity.removeFriend(((UserInfo) dialogListener.outer.activity.adapter.getItem(dialogListener.position)).id, dialogListener.position);
	}
}
