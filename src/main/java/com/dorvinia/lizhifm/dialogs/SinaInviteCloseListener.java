/*
 * Close-button handler that logs a close event and dismisses the invite dialog.
 */
package com.dorvinia.lizhifm.dialogs;

import android.view.View;

import com.analytics.agent.Analytics;

final class SinaInviteCloseListener implements View.OnClickListener {
	final AddSinaFriendsDialog dialog;

	SinaInviteCloseListener(AddSinaFriendsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The event is logged before dismissal.
		Analytics.onEvent(dialog.context, "EVENT_INVITE_SINA_CLOSE");
		dialog.dismiss();
	}
}
