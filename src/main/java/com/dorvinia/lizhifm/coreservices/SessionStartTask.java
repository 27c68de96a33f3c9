package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.SyncTask;

/**
 * Has the dispatcher drop the server addresses it resolved, on the handler thread.
 */
final class SessionStartTask extends SyncTask {

	SessionStartTask(SessionService service) {
		super(1000L, null);
		this.service = service;
	}

	@Override
	protected final Object doWork() {
		if (service.autoAuthSender != null) {
			service.autoAuthSender.forceResolve(true);
		}
		return null;
	}

	final SessionService service;
}
