package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.SyncTask;

/**
 * Turns the dispatcher's engine back on, on the handler thread.
 */
final class SessionStartTask extends SyncTask {

	SessionStartTask(SessionService service) {
		super(1000L, null);
		this.service = service;
	}

	@Override
	protected final Object doWork() {
		if (service.autoAuthSender != null) {
			service.autoAuthSender.setEngineEnabled(true);
		}
		return null;
	}

	final SessionService service;
}
