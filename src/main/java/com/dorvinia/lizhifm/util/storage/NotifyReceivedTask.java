/*
 * Runnable that passes one notification to onNotificationReceived on each listener in
 * NotificationDao's shared list. NotificationDao.notifyReceived creates it and posts it to the
 * handler.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.model.NotifyMessage;

final class NotifyReceivedTask implements Runnable {
	final NotifyMessage notification;

	NotifyReceivedTask(NotifyMessage notification) {
		this.notification = notification;
	}

	@Override
	public final void run() {
		for (NotificationDao.NotificationListener listener : NotificationDao.listeners) {
			listener.onNotificationReceived(notification);
		}
	}
}
