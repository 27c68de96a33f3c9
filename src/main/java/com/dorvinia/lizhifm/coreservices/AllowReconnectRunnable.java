/*
 * Clears the flag that makes register refuse ops 384 and 385. setConfig posts this closeDelay plus
 * reconnectDelay seconds ahead.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;

final class AllowReconnectRunnable implements Runnable {
	AllowReconnectRunnable(SessionService service) {
		super();
		this.service = service;
	}

	@Override
	public final void run() {
		Logger.debug(ShadowlessKick.TAG + " allow reconnect");
		service.connectionClosed = false;
	}

	final SessionService service;
}
