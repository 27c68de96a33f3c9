/*
 * Request dispatcher behind a binder interface. It tracks in-flight requests in a fixed table of
 * 100 slots, and each slot index serves as the request's netId. Most client calls become tasks run
 * on a handler built from the service looper. Responses come back through onResponse, which
 * matches them to a slot, completes the request and, for auth results or session errors, resends,
 * fails or parks the other queued requests. The suspended and connectionClosed flags gate
 * register, and setConfig schedules the connection's close and reopen.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.dorvinia.lizhifm.network.download.DownloadManager;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;
import com.dorvinia.lizhifm.stats.remote.service.IStatsTracker;
import com.dorvinia.lizhifm.stats.remote.service.StatsTracker;

import junit.framework.Assert;

public final class SessionService extends IDispatcher.Stub implements
		IDataCallback, IResponseCallback {
	/**
	 * Slot table for in-flight contexts. A context's index is its netId, and a null slot is free.
	 */
	static final class RequestQueue {
		IConnection slots[] = new IConnection[100];

		public final void clear() {
			for (int i = 0; i < slots.length; ++i) {
				slots[i] = null;
			}
		}

		/**
		 * Only type 1 is checked: it fails when any queued context has op 1, so enqueue never
		 * holds two auth contexts. Any other type always passes, and a slot whose op cannot be
		 * read is logged and skipped.
		 */
		public final boolean tryBeginAuth(int type) {
			if (type == 1) {
				for (int i = 0; i < slots.length; ++i) {
					IConnection si = slots[i];
					if (si != null) {
						try {
							int op = si.getService().getOp();
							switch (op) {
							case 1:
								Logger.error("already authing, re-enter failed");
								return false;
							}
						} catch (RemoteException e) {
							Logger.error(e);
						}
					}
				}
			}

			return true;
		}

		/**
		 * Accepts a context only if its state is non-negative or its code positive and, for op 1,
		 * no auth is already queued. It then takes the lowest free slot; for example, with slots 0
		 * and 2 taken it returns 1. A refusal, a full table or a RemoteException each end in
		 * connect() on the context and a return of -1.
		 */
		public final int enqueue(IConnection context) {
			int op = 0;
			if (context.getState() >= 0 || context.getCode() > 0) {
				try {
					ReqRespService serv = context.getService();
					op = serv.getOp();
					if (tryBeginAuth(op)) {
						for (int j = 0; j < slots.length; ++j) {
							if (slots[j] == null) {
								Logger.info("inQueue: netid=%d", j);
								slots[j] = context;
								return j;
							}
						}

						if (context instanceof NetworkDispatcher.RequestContext) {
							NetworkDispatcher.RequestContext requestContext = (NetworkDispatcher.RequestContext) context;
							try {
								Logger.error(
										"the context queue is full in autoAuth,fail op:%d",
										requestContext.request.getOp());
							} catch (RemoteException e) {
								Logger.error(e);
							}
						}
					} else {
						Logger.debug("already authing, re-enter failed");
					}
				} catch (RemoteException e) {
					Logger.error(e);
				}
			}

			context.connect();
			return -1;
		}

		/**
		 * Logs the slot's op and then clears it; an empty slot is left as it is. A negative id
		 * fails the assertion, and an id of 100 or more throws from the array.
		 */
		public final void remove(int netId) {
			Assert.assertTrue(netId >= 0);
			if (slots[netId] != null) {
				try {
					Logger.info("outQueue: netId=%d, op=%d", netId,
							slots[netId].getService().getOp());
				} catch (RemoteException e) {
					Logger.debug(e, "cancel context error");
				}
				slots[netId] = null;
			}
		}

		public final IConnection get(int netId) {
			Assert.assertTrue(netId >= 0);
			return slots[netId];
		}

		/**
		 * Disconnects the context but keeps it in its slot, so that netId stays taken.
		 */
		public final void abort(int netId) {
			IConnection context = get(netId);
			if (context != null) {
				context.disconnect();
			}
		}

		private RequestQueue() {
		}

	}

	public SessionService(Looper serviceLooper) {
		requestQueue = new RequestQueue();
		handler = new Handler(serviceLooper);
		autoAuthSender = new NetworkDispatcher(this, serviceLooper);
		account = new SessionInfo();
		callback = new SessionCallback(this);
		statsTracker = new StatsTracker();
		downloader = new DownloadManager(serviceLooper);
	}

	/**
	 * Walks all 100 slots after a failed auth or a refused retry. Queued auth contexts are dropped
	 * without a report. Other contexts with a positive code are removed, and the error is reported
	 * to them through a posted RetryRequestTask. Contexts with a code of 0 or less stay queued.
	 */
	void clearBlockedQueue(int errType, int errCode, String errMsg) {
		Logger.info("clear block queue err");
		for (int k = 0; k < 100; ++k) {
			IConnection cntxt = requestQueue.get(k);
			if (cntxt == null) {
				continue;
			}
			try {
				int rrType = cntxt.getService().getOp();
				switch (rrType) {
				case 1:
					Logger.info("clear blocked err: auto auth");
					requestQueue.remove(k);
					break;
				default:
					if (cntxt.getCode() > 0) {
						Logger.info("clear blocked err: retry netid=%d, op=%d",
								k, cntxt.getService().getOp());
						requestQueue.remove(k);
						handler.post(new RetryRequestTask(this, cntxt, k,
								errType, errCode, errMsg));
					}
					break;
				}

			} catch (RemoteException e) {
				Logger.error(e);
			}
		}
	}

	@Override
	public final int register(ReqRespService rr) throws RemoteException {
		int retNetId = -1;
		int smartOp = rr.getOp();

		// While suspended, every request is refused with -1 before anything is queued.
		if (suspended)
			return retNetId;

		// ops 384 and 385 are rejected while the connection is kicked closed
		if (connectionClosed
				&& (smartOp == 384 || smartOp == 385)) {
			Logger.debug(ShadowlessKick.TAG
					+ " socket closed by shadowless kick op=%s", smartOp);
			return retNetId;
		}

		// Runs SendRequestTask through the handler and unboxes its Integer result, which is the
		// new slot index or -1.
		retNetId = ((Integer) new SendRequestTask(this,
				-1, smartOp, rr).execute(handler))
				.intValue();
		return retNetId;
	}

	@Override
	public final IAccInfo getAccInfo() throws RemoteException {
		return account;
	}

	@Override
	public final void setConfig(int reconnectDelay, int closeDelay,
			boolean suspend) throws RemoteException {
		// suspended changes at once, while the close and the reopen run later on the handler. For
		// example, closeDelay 2 and reconnectDelay 5 close the connection at 2000 ms and allow
		// reconnects at 7000 ms. Multiplying by 1000L does the arithmetic in long, so large second
		// counts cannot overflow int.
		suspended = suspend;
		if (handler != null) {
			handler.postDelayed(new CloseConnectionRunnable(this),
					closeDelay * 1000L);

			handler.postDelayed(new AllowReconnectRunnable(this), reconnectDelay
					* 1000L + closeDelay * 1000L);
		}
	}

	@Override
	final public void onData(int op, byte data[]) {
		// Unsolicited data goes to listener when one is set; otherwise it is logged and dropped.
		if (listener != null) {
			listener.onData(op, data);
		} else {
			Logger.error("ignore notify op=%d", op);
		}
	}

	@Override
	public final void cancel(int cnt) throws RemoteException {
		new CancelRequestTask(this, cnt).execute(handler);
	}

	@Override
	public final void onResponse(int threadId, int errType, int errCode,
			String errMsg, ReqRespService rr, byte buf[]) {
		// A negative thread id is only logged, and the queue is left as it is.
		if (threadId < 0) {
			Logger.info("send failed locally");
			return;
		}
		try {
			int netId = -1;
			RequestQueue rq = requestQueue;
			// The slot is found by comparing request objects by reference, so only the exact
			// ReqRespService instance that was queued matches.
			for (int n = 0; n < 100; ++n) {
				if (rq.slots[n] != null && rq.slots[n].getService() == rr) {
					netId = n;
					break;
				}
			}
			if (netId < 0) {
				Logger.info("context has been dropped, threadId=%d, op=%d",
						Integer.valueOf(threadId), Integer.valueOf(rr.getOp()));
				rq = requestQueue;
				Logger.info("[dumping queue]");
				for (int n = 0; n < 100; ++n) {
					IConnection si = rq.slots[n];
					if (si != null) {
						try {
							Logger.info("si.threadId=%d, si.op=%d",
									Integer.valueOf(si.getState()),
									Integer.valueOf(si.getService().getOp()));
						} catch (RemoteException ex) {
							Logger.error(ex);
						}
					}
				}

				Logger.info("[dumping done]");
				// Two cases throw an assertion error: a response with no queued context (after the
				// queue dump) and a context whose stored state differs from threadId. The
				// RemoteException handler below does not catch it.
				Assert.assertTrue(false);
			}
			IConnection ctx = requestQueue.get(netId);
			int ctxThreadId = ctx.getState();
			if (ctxThreadId != threadId) {
				Logger.info(
						"incorrect rr and threadId: ctx.getThreadId()=%d, ret threadId=%d, CHECK NOW",
						Integer.valueOf(ctxThreadId),
						Integer.valueOf(threadId));
				Assert.assertTrue(false);
			}
			// Auth responses (op 1) update the session and settle the rest of the queue. Other ops
			// fall through to plain completion unless they report an invalid session.
			switch (rr.getOp()) {
			case 1:
				Logger.info("net.end: auth done");
				if (errType != 0 || errCode != 0)
				{
					Logger.info(
							"net.end: auth err: op=%d NetId=%d ErrType=%d ErrCode=%d ErrMsg=%s",
							Integer.valueOf(rr.getOp()),
							Integer.valueOf(netId), Integer.valueOf(errType),
							Integer.valueOf(errCode), errMsg);
					// On failure the auth slot is freed and the error is reported.
					// clearBlockedQueue then fails the parked requests with the same error.
					requestQueue.remove(netId);
					rr.report(netId, errType, errCode, errMsg, buf);
					clearBlockedQueue(errType, errCode, errMsg);
					return;
				}
				Logger.info("net.end: auth ok: op=%d NetId=%d",
						Integer.valueOf(rr.getOp()), Integer.valueOf(netId));
				// The session and expiry are stored, and the auth slot is freed, before the walk
				// over the parked requests.
				account.setSession(rr.getLoginSession());
				account.expiry = rr.getLastActive();
				requestQueue.remove(netId);
				rr.report(netId, errType, errCode, errMsg, buf);
				Logger.info("clear block queue ok");
				for (int m = 0; m < 100; ++m) {
					IConnection cntxt = requestQueue.get(m);
					if (cntxt == null) {
						continue;
					}
					try {
						ReqRespService blockedRequest = cntxt.getService();
						switch (blockedRequest.getOp()) {
						default:
							if (cntxt.getCode() > 0) {
								blockedRequest = cntxt.getService();
								if (0L != account.expiry
										&& 0L != 0L) {
									Logger.info(
											"skip different uin, acc.uin=%d, netid=%d, rr.uin=%d, rr.type=%d",
											Long.valueOf(account.expiry),
											Integer.valueOf(m),
											Long.valueOf(0L),
											Integer.valueOf(blockedRequest.getOp()));
									requestQueue.remove(m);
									handler.post(new FailRequestRunnable(this,
											cntxt, m));
								} else {
									Logger.info(
											"clear blocked ok: retry netid=%d, type=%d",
											Integer.valueOf(m),
											Integer.valueOf(blockedRequest.getOp()));
									// Resends a parked context. A negative state afterwards marks
									// a failed send and frees the slot.
									autoAuthSender.sendContext(cntxt);
									if (cntxt.getState() < 0) {
										Logger.info("post-auth net.send err");
										requestQueue.remove(m);
									}
								}
							}

							break;
						case 1:
							Logger.info("clear blocked ok: auto auth, netid=%d",
									Integer.valueOf(m));
							requestQueue.remove(m);
							break;
						}
					} catch (RemoteException e) {
						Logger.error(e);
					}
				}

				return;

			default:
				// This reads as errType != 4 || (errCode != 252 && errCode != 251), so only type 4
				// with code 251 or 252 stays in this branch. For example, type 4 with code 0
				// breaks out to the normal report below.
				if (errType != 4
						|| errCode != 252
						&& errCode != 251) {
					break;
				}
				Logger.debug(
						"net.session timeout or invaild, netid=%d,op=%d",
						rr.getOp(),
						Integer.valueOf(netId));
				// The session is cleared and the context is disconnected but kept in its slot. An
				// auth is started only if none is queued, and no report is made here.
				account.setSession("");
				if (requestQueue.tryBeginAuth(1)) {
					requestQueue.abort(netId);
					Logger.debug(
							"autoauth: now authing, blocked netid=%d,op=%d",
							Integer.valueOf(netId), rr.getOp());
					rr.authenticate(account, callback, 3, 3);
				} else {
					requestQueue.abort(netId);
					Logger.debug(
							"autoauth: already authing, blocked netid=%d, op=%d",
							Integer.valueOf(netId), rr.getOp());
				}
				return;
			}
			// Plain completion: the slot is freed before the result is reported to the request.
			if (errType == 0) {
				Logger.info("net.end: notauth::ok: op=%d netid=%d",
						rr.getOp(), netId);
			} else {
				Logger.info("net.end: notauth::err: op=%d NetId=%d ErrType=%d ErrCode=%d ErrMsg=%s", 
						rr.getOp(),
						Integer.valueOf(netId), errType, errCode, errMsg);
			}
			Assert.assertNotNull(rr);
			requestQueue.remove(netId);
			rr.report(netId, errType, errCode, errMsg, buf);
		} catch (RemoteException e) {
			Logger.debug(e, "remote onResponse error");
		}
	}

	@Override
	final public void setActive(boolean active) throws RemoteException {
		new NetworkStateTask(this, active).execute(handler);
	}

	@Override
	public final void resetConnection() throws RemoteException {
		// Clears the network and the queue but not connectionClosed. finalize calls this too.
		new ResetConnectionTask(this).execute(handler);
	}

	@Override
	public final void openConnection() throws RemoteException {
		// Clears the close flag at once on the calling thread, without going through the handler.
		connectionClosed = false;
		Logger.debug(ShadowlessKick.TAG + " openConnection");
	}

	@Override
	public final String getVersion() throws RemoteException {
		return null;
	}

	@Override
	public final void clearCache() throws RemoteException {
		new SessionStartTask(this).execute(handler);
	}

	@Override
	public final void setConnPoolMonitor(IConnPoolMoniter callback)
			throws RemoteException {
	}

	@Override
	public final void reportUserInfo(String uid, String token, String language,
			String countryInfo) throws RemoteException {
	}

	@Override
	public final IStatsTracker getStatsTracker()
			throws RemoteException {
		return statsTracker;
	}

	@Override
	protected final void finalize() throws Exception {
		resetConnection();
	}

	@Override
	public final INetworkEvent getNetworkEvent() throws RemoteException {
		// Returns the hub's accountProvider, which is null until something assigns it.
		return NetworkHub.getInstance().accountProvider;
	}

	@Override
	public final IDownloader getDownloadService() {
		return downloader;
	}

	public IDataCallback listener;
	public Handler handler;
	public SessionInfo account;
	public NetworkDispatcher autoAuthSender;
	IOnAutoAuth callback;
	private StatsTracker statsTracker;
	/**
	 * Set by CloseConnectionRunnable and cleared by AllowReconnectRunnable and openConnection.
	 * register reads it for ops 384 and 385.
	 */
	boolean connectionClosed;
	private DownloadManager downloader;
	/**
	 * Set by setConfig. While it is true, register returns -1 for every request.
	 */
	private boolean suspended;
	RequestQueue requestQueue;
}
