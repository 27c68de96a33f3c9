/*
 * Add-all button handler: if no request has been sent yet, it logs an event, disables the button
 * and sends a validation request for the collected ready ids.
 */
package com.dorvinia.lizhifm.dialogs;

import android.view.View;

import com.analytics.agent.Analytics;

final class SinaInviteAddAllListener implements View.OnClickListener {
	final AddSinaFriendsDialog dialog;

	SinaInviteAddAllListener(AddSinaFriendsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (!dialog.hasSent) {
			Analytics.onEvent(dialog.context, "EVENT_INVITE_SINA_ADDALL");
			// Disabling the button stops further taps on it.
			dialog.addFriendView.setEnabled(false);
			dialog.sendValidateRequest(dialog.collectReadyUids());
		}
	}
}
