/*
 * Runnable that resends a stored account request once a uid exists, then hands the resulting
 * packet to an auto-auth listener. The packet is wrapped in a Dispatcher whose callback is a fresh
 * AutoAuthCallback holding this task, and that callback reads the task's service, request,
 * listener, sequence and flag for its own resend.
 */
package com.dorvinia.lizhifm.network;

import android.os.RemoteException;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.coreservices.IAccInfo;
import com.dorvinia.lizhifm.coreservices.IOnAutoAuth;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class RetryRequestTask implements Runnable {

	final Dispatcher service;

	final IAccInfo request;

	final IOnAutoAuth sender;

	final int sendSeq;

	final int sendFlag;

	RetryRequestTask(final Dispatcher service, final IAccInfo request, final IOnAutoAuth sender, final int sendSeq, final int sendFlag) {
		this.service = service;
		this.request = request;
		this.sender = sender;
		this.sendSeq = sendSeq;
		this.sendFlag = sendFlag;
	}

	@Override
	public final void run() {
		// With no uid stored the task does nothing: no request is sent and the listener is not
		// called.
		if (LizhiCore.getAccountStorage().store.hasUid()) {
			final RequestHolder h = new RequestHolder(request);
			final NetPacket p = this.service.transport.send(h);
			final Dispatcher r = new Dispatcher(p, new AutoAuthCallback(this), null);
			// A RemoteException from the listener is only logged, so run ends normally.
			try {
				this.sender.onAutoAuth(r, this.sendSeq, this.sendFlag);
			} catch (final RemoteException ex) {
				Logger.error(ex);
			}
		}
	}
}
