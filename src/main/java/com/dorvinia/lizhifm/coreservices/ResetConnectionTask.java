/*
 * Stops the dispatcher's network and empties the request queue as a handler task, skipping any
 * component that is null. Unlike CloseConnectionRunnable, it leaves connectionClosed unchanged.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.SyncTask;

final class ResetConnectionTask extends SyncTask {

	ResetConnectionTask(SessionService service) {
		super(1000L, null);
		this.service = service;
	}

	@Override
	protected final Object doWork() {
		if (service.autoAuthSender != null) {
			service.autoAuthSender.stopNetwork();
		}

		if (service.requestQueue != null) {
			service.requestQueue.clear();
		}
		return null;
	}

	final SessionService service;
}
