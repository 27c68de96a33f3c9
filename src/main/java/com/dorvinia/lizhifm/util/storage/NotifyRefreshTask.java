/*
 * Runnable that calls onRefresh on each NotificationDao listener; notifyRefresh posts it to the
 * handler.
 */
package com.dorvinia.lizhifm.util.storage;

final class NotifyRefreshTask implements Runnable {

	NotifyRefreshTask() {
	}

	@Override
	public final void run() {
		for (NotificationDao.NotificationListener listener : NotificationDao.listeners) {
			listener.onRefresh();
		}
	}
}
