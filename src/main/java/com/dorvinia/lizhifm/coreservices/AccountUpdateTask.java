/*
 * Retries a request after an auto-auth callback, on the service handler thread. If no auth context
 * (op 1) is already queued, it builds a fresh context for the request and copies the two counts
 * from the callback onto it as socketRetries and httpRetries. It then sends the context and puts
 * it in the queue. If the queue refuses it, every blocked request is failed through
 * clearBlockedQueue with error type 3.
 */
package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.SyncTask;

final class AccountUpdateTask extends SyncTask {
	AccountUpdateTask(SessionCallback sessionCallback,
			ReqRespService retryRR, int retryRRNetId, int retryRRCnt) {
		super(1000L, null);
		this.owner = sessionCallback;
		this.request = retryRR;
		this.netId = retryRRNetId;
		this.flags = retryRRCnt;
	}

	@Override
	protected final Object doWork() {
		if (owner.service.requestQueue
				.tryBeginAuth(1)) {
			Logger.debug("account info updated:%s", owner.service.account);
			NetworkDispatcher.RequestContext retryContext = owner.service.autoAuthSender
					.newContext(request, owner.service, owner.service.account);
			int retryNetId = netId;
			int cnt = flags;
			retryContext.socketRetries = retryNetId;
			retryContext.httpRetries = cnt;
			if (owner.service.requestQueue.enqueue(owner.service.autoAuthSender
					.sendContext(retryContext)) < 0) {
				Logger.debug("autoauth: net.send err");
				owner.service.clearBlockedQueue(3, -1, "");
			}
		}
		return null;
	}

	final ReqRespService request;
	final SessionCallback owner;
	final int netId;
	final int flags;
}
