/*
 * Stops the dispatcher's network and empties every queue slot, skipping either step if that
 * component is null. It then sets connectionClosed, so register refuses ops 384 and 385 until
 * AllowReconnectRunnable or openConnection clears the flag.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;

final class CloseConnectionRunnable implements Runnable {
	CloseConnectionRunnable(SessionService service) {
		super();
		this.service = service;
	}

	@Override
	public final void run() {
		if (service.autoAuthSender != null) {
			service.autoAuthSender.stopNetwork();
		}
		if (service.requestQueue != null) {
			service.requestQueue.clear();
		}
		service.connectionClosed = true;
		Logger.debug(ShadowlessKick.TAG + " closeConnection success");
	}

	final SessionService service;
}
