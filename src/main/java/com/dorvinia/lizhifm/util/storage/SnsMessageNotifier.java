/*
 * Runnable that calls onChanged on every listener in SnsMessageStore's static list, in insertion
 * order. notifyListeners posts it to the main handler, so the callbacks run there.
 */
package com.dorvinia.lizhifm.util.storage;

import java.util.Iterator;

final class SnsMessageNotifier implements Runnable {
	final SnsMessageStore store;

	SnsMessageNotifier(SnsMessageStore s) {
		store = s;
	}

	public final void run() {
		Iterator localIterator = SnsMessageStore.listeners.iterator();
		while (true) {
			if (!localIterator.hasNext()) {
				return;
			}
			SnsMessageStore.SnsMessageListener localSnsMessageListener = (SnsMessageStore.SnsMessageListener) localIterator
					.next();
			localSnsMessageListener.onChanged();
		}
	}
}
