/*
 * Cancels one queued request by its slot index (netId) on the service handler thread. The
 * context's state is used as a thread id. If a pending socket request sits at that index, it is
 * deactivated and its entry nulled; otherwise a no-op callback is registered under that number in
 * the socket engine. In both cases the queue slot is released afterwards.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.h.socket.Callback;
import com.dorvinia.lizhifm.h.socket.SocketDispatcher;
import com.dorvinia.lizhifm.h.socket.SocketManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.SyncTask;

import junit.framework.Assert;

final class CancelRequestTask extends SyncTask {

	CancelRequestTask(SessionService main, int netId) {
		super(1000L, null);
		this.service = main;
		this.netId = netId;
	}

	private Void cancelRequest() {
		// A negative netId fails this assertion; an index of 100 or more throws from the queue's
		// array.
		Assert.assertTrue(netId >= 0);
		Logger.info("cancel: netid=%d", Integer.valueOf(netId));
		if (service.requestQueue.get(netId) != null) {
			NetworkDispatcher dispacher = service.autoAuthSender;

			int threadId = service.requestQueue.get(netId).getState();
			Logger.info("cancel id(threadId)=%d",
					Integer.valueOf(threadId));
			// With a negative state both socket-side steps are skipped and only the queue
			// bookkeeping below runs.
			if (threadId >= 0) {
				SocketDispatcher pool = dispacher.threadPool;
				boolean handled = false;
				if (threadId >= 0
						&& threadId < pool.pendingRequests.length
						&& pool.pendingRequests[threadId] != null) {
					Logger.debug("cancel thread id= %d",
							Integer.valueOf(threadId));
					pool.pendingRequests[threadId].active = false;
					pool.callbacks.getRequest(threadId);
					pool.pendingRequests[threadId] = null;
					handled = true;
				}
				if (!handled) {
					SocketManager engine = dispacher.socketEngine;
					Logger.debug("cancel message seq= %d",
							Integer.valueOf(threadId));
					engine.callbacks.put(threadId,
							new Callback.NoOpCallback());
				}
			}
			// The context is marked cancelled (connect), so a resend already under way drops it; the
			// slot is freed even when the threadId is negative.
			service.requestQueue.get(netId).connect();
			service.requestQueue.remove(netId);
		}
		return null;
	}

	@Override
	protected final Object doWork() {
		return cancelRequest();
	}

	final SessionService service;
	final int netId;
}
