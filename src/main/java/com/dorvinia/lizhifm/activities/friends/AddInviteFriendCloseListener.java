/*
 * Click listener that closes the invite-friend screen by finishing the activity it holds.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class AddInviteFriendCloseListener implements View.OnClickListener {
	final AddInviteFriendActivity activity;

	AddInviteFriendCloseListener(AddInviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
