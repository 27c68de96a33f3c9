/*
 * Binder callback that turns each onAutoAuth call into an AccountUpdateTask run on the service
 * handler. The retry request and its two counts are passed on unchanged.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.RemoteException;

final class SessionCallback extends IOnAutoAuth.Stub {
	SessionCallback(SessionService service) {
		this.service = service;
	}

	@Override
	public final void onAutoAuth(ReqRespService retryRR, int retryRRNetId,
			int retryRRCnt) throws RemoteException {
		new AccountUpdateTask(this, retryRR, retryRRNetId, retryRRCnt)
				.execute(service.handler);
	}

	final SessionService service;
}
