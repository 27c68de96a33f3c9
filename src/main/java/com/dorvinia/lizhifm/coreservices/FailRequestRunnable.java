/*
 * Reports a failure to the request behind a queued context: error type 3, code -1, an empty
 * message and an empty body. A RemoteException from the report is only logged.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.RemoteException;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class FailRequestRunnable implements Runnable {
	FailRequestRunnable(SessionService service, IConnection context, int netId) {
		super();
		this.service = service;
		this.context = context;
		this.netId = netId;
	}

	@Override
	public final void run() {
		try {
			context.getService().report(netId, 3, -1, "", new byte[0]);
		} catch (RemoteException e) {
			Logger.error(e);
		}
	}

	final SessionService service;
	final IConnection context;
	final int netId;
}
