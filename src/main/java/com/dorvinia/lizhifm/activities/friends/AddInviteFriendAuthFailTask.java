/*
 * Runnable that shows the share-authorization failure toast on the invite-friend screen and
 * changes no other state.
 */
package com.dorvinia.lizhifm.activities.friends;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class AddInviteFriendAuthFailTask implements Runnable {
	final AddInviteFriendActivity activity;

	AddInviteFriendAuthFailTask(AddInviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ToastUtils.showToast(activity, activity.getString(R.string.share_auth_fail));
	}
}
