/*
 * Runnable that saveNotification posts after a stored write. It calls onNotificationUpdated, which
 * takes no argument, on each NotificationDao listener.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.model.NotifyMessage;

final class NotifyUpdatedTask implements Runnable {
	final NotifyMessage notification;

	NotifyUpdatedTask(NotifyMessage notification) {
		this.notification = notification;
	}

	@Override
	public final void run() {
		for (NotificationDao.NotificationListener listener : NotificationDao.listeners) {
			listener.onNotificationUpdated();
		}
	}
}
