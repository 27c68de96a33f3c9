/*
 * Runnable that calls onAllRead on each listener in NotificationDao's shared list, in the order
 * they were added.
 */
package com.dorvinia.lizhifm.util.storage;

final class NotifyAllReadTask implements Runnable {
	@Override
	public final void run() {
		for (NotificationDao.NotificationListener listener : NotificationDao.listeners) {
			listener.onAllRead();
		}
	}
}
