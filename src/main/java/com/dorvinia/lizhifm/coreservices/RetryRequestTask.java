/*
 * Posted by clearBlockedQueue to report an error to a request whose context was dropped from the
 * queue. clearBlockedQueue passes its errType, errCode and errMsg into the op, errType and errMsg
 * slots. They therefore reach report in the same order that onResponse uses. The body is empty,
 * and a RemoteException is only logged.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.RemoteException;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class RetryRequestTask implements Runnable {
	RetryRequestTask(SessionService service, IConnection context, int netId, int op, int errType, String errMsg) {
		super();
		this.service = service;
		this.context = context;
		this.netId = netId;
		this.op = op;
		this.errType = errType;
		this.errMsg = errMsg;
	}
	
	@Override
	public final void run() {
		try {
			context.getService().report(netId, op, errType, errMsg, new byte[0]);
		} catch (RemoteException e) {
			Logger.error(e);
		}
	}

	final SessionService service;
	final IConnection context;
	final int netId;
	final int op;
	final int errType;
	final String errMsg;
}
