/*
 * Handles a new request on the service handler thread and returns its queue slot, or -1. Auth
 * requests (op 1) are sent at once unless another auth is already queued. Any other request is
 * sent when a session exists or flag bit 1 is set. Otherwise it is parked in the queue unsent
 * while an auth is started.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.RemoteException;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.SyncTask;

final class SendRequestTask extends SyncTask {

	SendRequestTask(SessionService mainServer, Integer netid, int op,
			ReqRespService rr) {
		super(1000L, netid);
		service = mainServer;
		opType = op;
		request = rr;
	}

	private Integer sendWithAuthCheck() {
		boolean authed = true;
		Logger.info("sending remote request, op=%d", opType);
		int ret = -1;

		try{
			switch(opType){
				case 1:
				//auth package,send directly
					if(service.requestQueue.tryBeginAuth(1)){
						NetworkDispatcher.RequestContext rc = service.autoAuthSender.newContext(request, service, service.account);
						ret = service.requestQueue.enqueue(service.autoAuthSender.sendContext(rc));
						if(ret < 0)
							Logger.info("nonauth: net.send err,op=%d", opType);
						else
							Logger.info("nonauth: netid=%d,op=%d", ret, opType);
					}
					break;
				default:
					// A null or empty session counts as not logged in.
					if(service.account.session != null && service.account.session.length() > 0){
						authed = true;
					}else{
						authed = false;
					}
				//master not log in,do auth first
					if(!(authed || (request.getFlags() & 1) > 0)){
						NetworkDispatcher.RequestContext rc = service.autoAuthSender.newContext(request,service, service.account);
						ret = service.requestQueue.enqueue(rc);
						if(ret < 0)
							Logger.info("nonauth: in queue err,op=%d", opType);
						else if(service.requestQueue.tryBeginAuth(1)){
							Logger.info("nonauth: notify ui to do session,op=%d", opType);
							// The callback given here is the service's SessionCallback. After a
							// successful auth, onResponse resends each parked context whose code
							// is positive.
							request.authenticate(service.account, service.callback, 3, 3);
						}
					}else{
						NetworkDispatcher.RequestContext context = service.autoAuthSender.newContext(request, service, service.account);
						ret = service.requestQueue.enqueue(service.autoAuthSender.sendContext(context));
						if(ret < 0)
							Logger.info("nonauth: net.send err,op=%d", opType);
						else{
							Logger.info("nonauth: netid=%d,op=%d", ret, opType);
						}
					}
			}
		}catch(RemoteException e){
			Logger.error(e);
		}

		return ret;
	}

	@Override
	protected final Object doWork() {
		return sendWithAuthCheck();
	}

	final SessionService service;
	final int opType;
	final ReqRespService request;
}
