package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

/**
 * Bind button of an unbound platform: starts its authorization; the result comes back to the
 * activity as a ShareListener.
 */
final class BindClickListener implements View.OnClickListener {
	final AddInviteFriendActivity activity;

	BindClickListener(AddInviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.shareHelper.authorize(activity, activity);
	}
}
