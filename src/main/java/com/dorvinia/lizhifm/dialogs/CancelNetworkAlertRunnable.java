/*
 * Cancel action for event type 2 alerts; it posts the "cancel_network_alert" notification through
 * the core notification center with a null payload.
 */
package com.dorvinia.lizhifm.dialogs;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelNetworkAlertRunnable implements Runnable
{
	final ShowAlertDialogActivity activity;

	CancelNetworkAlertRunnable(ShowAlertDialogActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		LizhiCore.getNotificationCenter().postNotification("cancel_network_alert", null);
	}
}
