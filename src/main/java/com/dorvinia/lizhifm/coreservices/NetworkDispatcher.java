/*
 * Routes app requests over either a persistent socket or ad hoc HTTP POST threads, retries failed
 * sends, and keeps a periodic check timer in step with connection state. A caller gets a
 * RequestContext from newContext and passes it to sendContext; sendRequest picks the transport
 * from the request's HTTP path and spends one retry of that transport. Replies come back through
 * onPacket, which matches the reply id against the context, then retries or finishes it and tunes
 * the loop interval; onPendingFailed resends whatever was queued or in flight when the socket
 * drops. The loop timer runs while connected and a one-shot poller while disconnected; stopNetwork
 * resets both, along with the engines and the context pool.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Looper;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.h.socket.Callback;
import com.dorvinia.lizhifm.h.socket.DnsCache;
import com.dorvinia.lizhifm.h.socket.DnsResolver;
import com.dorvinia.lizhifm.h.socket.HostAddress;
import com.dorvinia.lizhifm.h.socket.PacketCallback;
import com.dorvinia.lizhifm.h.socket.Request;
import com.dorvinia.lizhifm.h.socket.RequestStats;
import com.dorvinia.lizhifm.h.socket.ResultCallback;
import com.dorvinia.lizhifm.h.socket.SocketDispatcher;
import com.dorvinia.lizhifm.h.socket.SocketListener;
import com.dorvinia.lizhifm.h.socket.SocketManager;
import com.dorvinia.lizhifm.network.coreservices.socket.SocketSendThread;
import com.dorvinia.lizhifm.sdk.platformtools.BumpTimer;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AddressParser;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.ServerConfig;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import junit.framework.Assert;

public final class NetworkDispatcher implements PacketCallback, ResultCallback, SocketListener {
	/**
	 * Table of up to ten request contexts keyed by slot id; handed to the SocketDispatcher and
	 * reset by stopNetwork.
	 */
	private ContextPool contextPool = new ContextPool();

	public IDataCallback notifyListener;
	public DnsCache httpRoute;
	public DnsCache socketRoute;
	/**
	 * Starting budget for both the socket and the HTTP counter of each new context; with 3, a
	 * context can be sent up to three times per transport.
	 */
	public int retryCount = 3;
	public SocketManager socketEngine;
	public SocketDispatcher threadPool;
	/**
	 * Read through HostProvider by socketRoute; it starts zero-length so toArray in the
	 * constructor allocates an array of the right size.
	 */
	public HostAddress[] hosts = new HostAddress[0];
	public HostAddress[] backupHosts = new HostAddress[0];
	/**
	 * When set, a failed request resets the loop to 60 s instead of backing off, and a socket drop
	 * restarts looping at 30 s.
	 */
	public boolean loopEnabled;
	long lastActivity;
	/**
	 * Loop timer period in ms; modifyLoopInterval keeps it between 60000 and 600000, and
	 * onPendingFailed can set 30000.
	 */
	private long loopInterval = 60000;
	private BumpTimer loopTimer = new BumpTimer(new LoopCheckTask(this), true);
	/**
	 * One-shot timer that runs while disconnected; null whenever no poller is pending.
	 */
	private BumpTimer pollerTimer;
	
	public NetworkDispatcher(IDataCallback notifyCallback, Looper looper) {
		// The custom server ("host:port") saved in the debug server dialog is the route's address.
		List<HostAddress> custom = new LinkedList<HostAddress>();
		AddressParser.parse(custom, ServerConfig.readHost().getBytes(), 1);
		this.hosts = custom.toArray(this.hosts);
		this.socketRoute = new DnsCache(LizhiApplicationDelegate.environment.socketHost, new int[] { LizhiApplicationDelegate.environment.socketPort }, new HostProvider(this));
		
		// The HTTP thread pool shares contextPool with this dispatcher and gets this dispatcher as
		// its callback.
		this.threadPool = new SocketDispatcher(this, this.contextPool, looper);
		this.threadPool.setCallback(this);
		
		// The socket engine below resolves through httpRoute and DnsResolver, whereas HTTP sends
		// in sendRequest connect through socketRoute and its configured hosts.
		this.httpRoute = new DnsCache(LizhiApplicationDelegate.environment.httpHost, LizhiApplicationDelegate.environment.httpPorts, new DnsResolver());
		this.socketEngine = new SocketManager(this.httpRoute, this, looper);
		this.socketEngine.setCallback(this);
		
		this.notifyListener = notifyCallback;
		this.lastActivity = 0;
	}

	/**
	 * Sends one attempt and spends one retry of the chosen transport: a null or empty HTTP path
	 * goes through socketEngine, otherwise a new SocketSendThread posts the data. When that
	 * transport's budget is already zero nothing is sent and the context finishes with type 3,
	 * errCode 2 for socket or 3 for HTTP. Stats are filled before either branch, so a finish
	 * report always carries op, scene and length.
	 */
	private RequestContext sendRequest(RequestContext context) throws RemoteException {
		context.state = 0;
		Logger.info("sendImpl id=%d", context.id);
		
		int id = context.id;
		
		byte[] reqData = context.request.getData();
		// A null payload counts as length 0; it is only accepted on the socket path, since the
		// HTTP path asserts it is non-null.
		int length = reqData == null ? 0 : reqData.length;
		context.stats.opCode = context.request.getOp();
		context.stats.sceneId = context.request.getSceneId();
		context.stats.sendLength = length;
		context.stats.beginTime = DeviceInfoUtils.getCurrentMillis();
		
		Logger.info("sendImpl seq = %s, op = %s, reqData.len:%d , sceneId:%d", new Object[] { Integer.valueOf(id), Integer.valueOf(context.request.getOp()),
				        Integer.valueOf(length), Long.valueOf(context.request.getSceneId()) });
						
						String httpPath = context.request.getHttpPath();
						if ((httpPath == null) || (httpPath.length() == 0)) {
							if (context.socketRetries > 0) {
								context.socketRetries -= 1;
								// The engine returns the id it tracks the send under; only a
								// positive value replaces the context's id, which onPacket later
								// compares with the reply.
								id = this.socketEngine.sendRequest(context.request.getOp(), reqData, context, id);
								// Marks the socket path so finishWith derives the retry count from
								// socketRetries.
								context.stats.socketConnected = true;
								if (id > 0) {
									context.id = id;
								}
							} else {
								context.finishWith(context.id, 3, 2, "", null);
							}
						} else if (context.httpRetries > 0) {
							context.httpRetries -= 1;
							SocketDispatcher threadPool = this.threadPool;
							DnsCache route = this.socketRoute;
							int newThreadid = context.id;
							boolean bind = httpPath != null && reqData != null && context != null;
							Assert.assertTrue(bind);
							Logger.debug("request: %s%s", route.host, httpPath);
							// --> connect & send
							// 1. bind Thread id
							int threadid = threadPool.callbacks.bindRequest(context, newThreadid);
							Logger.debug("--> build send thread: threadId= %d", threadid);
							if(threadid != -1) {
								Logger.debug("get available socket engine");
								SocketSendThread sendThread = new SocketSendThread(route, threadPool);
								// Hand-built HTTP/1.1 POST head; the blank line after
								// Content-Length ends the head, and the raw request bytes follow
								// as the body.
								sendThread.header = ("POST " + httpPath + " HTTP/1.1\r\n" + "Host: " + route.host + "\r\n" + "User-Agent: " + "Android Acme HTTP Client" + "\r\n"
										+ "Cache-Control: " + "no-cache" + "\r\n" + "Connection: " + "Keep-Alive" + "\r\n" + "Content-Type: " + "application/octet-stream" + "\r\n"
										+ "accept: " + "*/*" + "\r\n" + "Content-Length:  " + reqData.length + "\r\n\r\n");

								sendThread.body = reqData;
								sendThread.threadId = threadid;
								Assert.assertNotNull("request header null", sendThread.header);
								Assert.assertNotNull("request data null", sendThread.body);

								threadPool.pendingRequests[threadid] = sendThread;
								Logger.debug("threadPool.execute");
								sendThread.start();
							}
							Logger.debug("<-- build send thread");
							// Switches finishWith to httpRetries for the retry count.
							context.stats.socketConnected = false;
							if (threadid >= 0) {
								context.id = threadid;
							}
						} else {
							context.finishWith(context.id, 3, 3, "", null);
						}
		return context;
	}

	/**
	 * Builds an unsent context: state 1, both retry budgets taken from retryCount, and id -1 until
	 * a send assigns one.
	 */
	public final RequestContext newContext(ReqRespService request, IResponseCallback respCallback, ISession respEvent) {
		NetworkDispatcher.RequestContext ctx = new NetworkDispatcher.RequestContext(this.retryCount, this.retryCount);
		ctx.request = request;
		ctx.responseCallback = respCallback;
		ctx.session = respEvent;
		ctx.state = 1;

		return ctx;
	}

	/**
	 * Sends the first attempt of a context from newContext; a RemoteException is logged and the
	 * same context is returned either way, so the return value does not show a failure.
	 */
	public final IConnection sendContext(IConnection context) {
		RequestContext impl = (RequestContext) context;
		impl.state = 0;
		try {
			sendRequest(impl);
			Logger.info("send id=%d dt=%d op=%d", new Object[] { Integer.valueOf(impl.id), Integer.valueOf(impl.state), Integer.valueOf(impl.request.getOp()) });
		} catch (RemoteException e) {
			Logger.exception(e);

			return impl;
		}

		return context;
	}

	/**
	 * Stops and drops the one-shot poller; does nothing when none is pending.
	 */
	final void cancelPoller() {
		Logger.debug("cancelPoller");
		if (this.pollerTimer != null) {
			this.pollerTimer.stop();
			this.pollerTimer = null;
		}
	}

	@Override
	public final void onResult(int op, int errCode, String errMsg, Object obj) {
		String str = errMsg;
		switch (op) {
		case 6:
			NetworkHub.getInstance().accountProvider.updateState(4);
			break;
		}

		if (str == null) {
			str = "";
		}

		NetworkHub.getInstance().requestStore.onResult(op, errCode, str, obj);
	}

	@Override
	public final void onPacket(int state, int errType, String errMsg, byte[] data, Callback callback) {
		if (!(callback instanceof NetworkDispatcher.RequestContext)) {
			Logger.info("onRecv failed, threadId=%d, err=%s", Integer.valueOf(state), errMsg);
			return;
		}
		RequestContext impl = (RequestContext) callback;

		if (state != impl.id) {
			Logger.error("caught different threadId: %d/%d", Integer.valueOf(state), impl.id);
			return;
		}
		if (impl.cancelled) {
			Logger.info("context has been set to invalid, threadId= %d", Integer.valueOf(state));
			return;
		}
		
		int len;
		try {
			// 有err错误
			if (errType != 0) {
				// Checks both budgets, but sendRequest spends only the one for the request's path:
				// a socket request with socketRetries 0 and httpRetries 3 lands here, and
				// sendRequest finishes it with type 3, errCode 2.
				if ((impl.socketRetries > 0) || (impl.httpRetries > 0)) {
					Logger.info("network failed, remain retry: socket= %d/http=%d", new Object[] { Integer.valueOf(impl.socketRetries), Integer.valueOf(impl.httpRetries) });
					sendRequest(impl);
					return;
				}

				modifyLoopInterval(impl.request.getOp(), false);
				// Out of retries after a transport error: the account state moves to 3 and the
				// callback gets type 1 with errType as the code.
				NetworkHub.getInstance().accountProvider.updateState(3);
				impl.finishWith(impl.id, 1, errType, errMsg, null);
				return;
			}
			if ((data == null) || (data.length == 0)) {
				impl.stats.receivedLength = 0;
				if ((impl.socketRetries > 0) || (impl.httpRetries > 0)) {
					Logger.debug("codec failed, remain retry: socket=%d/http=%d", new Object[] { Integer.valueOf(impl.socketRetries), Integer.valueOf(impl.httpRetries) });
					// Unlike the other retry paths this goes through sendContext, which also
					// resets state to 0 and logs a RemoteException itself.
					sendContext(impl);
					return;
				}

				modifyLoopInterval(impl.request.getOp(), false);
				impl.finishWith(impl.id, 5, -1, errMsg, null);
				return;
			}
			
			impl.stats.receivedLength = data.length;
			long decodeStart = DeviceInfoUtils.getElapsedRealtime();
			// The decode result picks the outcome below: negative means the bytes did not parse,
			// positive is passed on as the code with type 4, and zero is success.
			len = impl.request.parseResponse(data);
			Logger.debug("decoding, op=%d, key=%s, time=%d", new Object[] { Integer.valueOf(impl.request.getOp()),
			impl.session.getSession(), Long.valueOf(DeviceInfoUtils.getElapsedSince(decodeStart)) });
			if (len < 0) {
				Logger.debug("buf to resp failed, change server and try again");
				// Drops the socket connection before retrying the same context.
				this.socketEngine.disconnect();
				if ((impl.socketRetries > 0) || (impl.httpRetries > 0)) {
					Logger.debug("network failed, remain retry: socket=%d/http=%d", new Object[]{impl.socketRetries, impl.httpRetries});
					sendRequest(impl);
					return ;
				}
				
				modifyLoopInterval(impl.request.getOp(), false);
				// A final parse failure reports type 5 with the received byte count as the code
				// and hands back the raw data.
				impl.finishWith(impl.id, 5, data.length, errMsg, data);
				return ;
			}
		
			if (len != 0) {
				impl.finishWith(state, 4, len, errMsg, data);
				return;
			}
			
			// Only a fully successful reply sets account state 5 and resets the backoff for op
			// 128.
			NetworkHub.getInstance().accountProvider.updateState(5);
			modifyLoopInterval(impl.request.getOp(), true);

			impl.finishWith(state, 0, len, errMsg, data);
		} catch (RemoteException ex) {
			Logger.debug(ex, "codec GYNetContext error", new Object[0]);
		}
	}

	@Override
	public final void onError(int id, int event, byte[] buf) {
		Assert.assertNotNull(buf);
		Logger.info("onNotify, seq(threadId)=%d, datalen=%d", id, buf.length);

		NetworkHub.getInstance().requestStore.onResult(1103, 0, null, null);
		this.notifyListener.onData(event, buf);
	}

	/**
	 * Recomputes loopInterval after a request with op tag. On a WAP network it is 600000 ms when
	 * looping is off and the last activity is at least ten minutes old, else 60000, and the timer
	 * restarts in both cases. Otherwise, with looping on, a failure resets it to 60000. Only op
	 * 128 backs off: success resets to 60000, and each failure doubles it up to 600000, so 60000
	 * becomes 120000, 240000, 480000, then 600000.
	 */
	final void modifyLoopInterval(int tag, boolean succ) {
		if (NetworkUtils.isWapConnected(AppContextHolder.getContext())) {
			if ((!this.loopEnabled) && (DeviceInfoUtils.getElapsedSince(this.lastActivity) >= 600000L)) {
				this.loopInterval = 600000L;
				this.loopTimer.start(this.loopInterval);
			} else {
				this.loopInterval = 60000L;
				this.loopTimer.start(this.loopInterval);
			}

			Logger.debug("modify loop interval for wap network to %d ms, type=%d, succ=%s", new Object[] { Long.valueOf(this.loopInterval), Integer.valueOf(tag), Boolean.valueOf(succ) });

			return;
		}
		if ((this.loopEnabled) && (!succ)) {
			this.loopInterval = 60000L;
			this.loopTimer.start(this.loopInterval);
			return;
		}

		switch (tag) {
		case 128:
			long _interv = this.loopInterval;

			if (succ) {
				this.loopInterval = 60000L;
			} else {
				this.loopInterval *= 2L;
				if (this.loopInterval > 600000L) {
					this.loopInterval = 600000L;
				}
			}

			Logger.debug("modify loop interval from %d ms to %d ms,type=%d, succ=%s", new Object[] { Long.valueOf(_interv), Long.valueOf(this.loopInterval), Integer.valueOf(tag), Boolean.valueOf(succ) });

			// Restarts the timer only while its id is present in BumpTimer.timers; otherwise the
			// new interval waits for the next start.
			if (BumpTimer.timers.containsKey(Integer.valueOf(this.loopTimer.timerId))) {
				this.loopTimer.start(this.loopInterval);
				Logger.debug("restart looper at %d", new Object[] { Long.valueOf(this.loopInterval) });
			}
			break;
		default:
			break;
		}
	}

	@Override
	public final void onPendingFailed(Map<Integer, Callback> pendingSockets, List<Request> pendingSockReqs) {
		if ((pendingSockets == null) || (pendingSockReqs == null)) {
			Logger.info("onDisconnect, empty records or queue");
			return;
		}

		try {
			Logger.info("onDisconnect, remain request count:%d/%d", Integer.valueOf(pendingSockReqs.size()), Integer.valueOf(pendingSockets.size()));
			List<RequestContext> temp = new LinkedList<RequestContext>();
			for (Iterator<Request> it = pendingSockReqs.iterator(); it.hasNext();) {
				Request req = it.next();
				int threadId = req.header.serviceId;
				Callback cb = pendingSockets.get(threadId);

				if (cb instanceof NetworkDispatcher.RequestContext) {
	                RequestContext ctx = (RequestContext)cb;
	                Logger.info("onDisconnect pending context op= %d threadid= %d", new Object[]{ctx.request.getOp(), ctx.id});

	                if(ctx.cancelled) {
	                    Logger.info("onDisconnect context invalid");
	                } else {
	                    Logger.info("onDisconnect context ok");
	                    temp.add(ctx);
	                }

	                // Matched entries are removed whether or not they are cancelled, so the second
	                // pass sees only in-flight callbacks and no context is collected twice.
	                pendingSockets.remove(threadId);
	            }
			}
			pendingSockReqs.clear();

			
			for (Iterator<Callback> it = pendingSockets.values().iterator(); it.hasNext();) {
				Callback cb = it.next();
				if (cb instanceof NetworkDispatcher.RequestContext) {
					RequestContext ctx = (RequestContext) cb;

					Logger.info("onDisconnect running context t= %d threadid= %d", new Object[] {ctx.request.getOp(), ctx.id });
					if (ctx.cancelled) {
						Logger.info("onDisconnect context invalid");
					} else {
						Logger.info("onDisconnect context ok");
						// Prepending puts each in-flight context ahead of all queued ones.
						temp.add(0, ctx);
					}
				}
			}
			// Entries whose callback is not a RequestContext are discarded here without a resend.
			pendingSockets.clear();
			
			for(RequestContext rc:temp){
				// a context cancelled while the ones before it were resent is left out
				if (!rc.cancelled) sendRequest(rc);
			}

			if (this.loopEnabled) {
				// With looping on, the next loop after a drop starts at 30 s instead of the
				// backed-off value.
				this.loopInterval = 30000L;
				onConnectionChanged(true);
			}
		} catch (RemoteException ex) {
			Logger.debug(ex, "pending context getOP error");
		}
	}

	@Override
	public final void onConnectionChanged(boolean connected) {
		if (connected) {
			Logger.debug("start looping at %d ms", new Object[] { Long.valueOf(this.loopInterval) });
			this.loopTimer.start(this.loopInterval);
			cancelPoller();
		} else {
			Logger.debug("cancel looping");
			this.loopTimer.stop();
			boolean bPollerTimerNull = !(this.pollerTimer != null);
			Logger.debug("checkStartPoller poller is null:%s", new Object[] { Boolean.valueOf(bPollerTimerNull) });
			if (this.pollerTimer == null) {
				this.pollerTimer = new BumpTimer(new SyncCheckOnceTask(this), false);
				this.pollerTimer.start(300000L);
			}
		}
	}

	/**
	 * Resets both engines and the context pool, which marks every bound context cancelled so late
	 * replies are ignored, then stops both timers.
	 */
	public final void stopNetwork() {
		Logger.info("stop network now");

		Logger.info("reset");
		this.threadPool.reset();
		this.socketEngine.reset();

		this.contextPool.reset();
		this.loopTimer.stop();
		cancelPoller();
	}

	/**
	 * Passes the flag to both address caches.
	 */
	public final void forceResolve(boolean force) {
		this.socketRoute.forceResolve(force);
		this.httpRoute.forceResolve(force);
	}

	/**
	 * Ten-slot table mapping ids to callbacks; count is the number of slots ever handed out, and
	 * freed slots below it are reused.
	 */
	public static final class ContextPool implements RequestStore {
		private int count;
		private Callback[] contexts;

		public ContextPool() {
			reset();
		}

		@Override
		public final int bindRequest(Callback stateTracker, int id) {
			int size = 0;
			if ((id >= 0) && (id < this.count) && (this.contexts[id] == null)) {
				this.contexts[id] = stateTracker;
				return id;
			}

			while (size < this.count) {
				if (this.contexts[size] == null) {
					this.contexts[size] = stateTracker;
					return size;
				}
				size = size + 1;
			}
			if (this.count >= 10) {
				return -1;
			}
			
			this.contexts[this.count] = stateTracker;
			id = this.count;
			this.count += 1;

			return id;
		}

		@Override
		public final Callback getRequest(int id) {
			Callback stateTracker = this.contexts[id];
			this.contexts[id] = null;

			return stateTracker;
		}

		/**
		 * Flags every bound context cancelled, then starts over with an empty ten-slot array.
		 */
		public final void reset() {
			int i = 0;
			while (i < this.count) {
				RequestContext context = (RequestContext) this.contexts[i];

				if (context != null) {
					context.cancelled = true;
				}

				i += 1;
			}

			this.count = 0;
			this.contexts = new Callback[10];
		}
	}

	/**
	 * Per-request state shared between the dispatcher, the engines and the caller: retry budgets,
	 * the id the current attempt is tracked under, timing stats, and the cancelled flag checked
	 * before any reply or resend is acted on.
	 */
	static final class RequestContext implements Callback, IConnection {
		public ISession session;
		public ReqRespService request;
		public IResponseCallback responseCallback;
		public int socketRetries;
		public int httpRetries;
		/**
		 * Stays -1 until a send binds an id; replaced on a resend whenever the engine or pool
		 * returns a new one.
		 */
		public int id = -1;
		/**
		 * 1 after newContext and disconnect(), 0 once sent; read back through getCode.
		 */
		public int state;

		public RequestStats stats = new RequestStats();
		public boolean cancelled;

		public RequestContext(int socketRetries, int httpRetries) {
			this.socketRetries = socketRetries;
			this.httpRetries = httpRetries;
		}

		/**
		 * Records seq and end time, derives the retry count from whichever path sent last, reports
		 * stats to the store as op 1102, then calls the response callback. With a budget of 3, one
		 * send leaves 2 and reports 0; three sends leave 0 and report 2.
		 */
		public final void finishWith(int seq, int type, int errCode, String errMsg, byte[] buffer) {
			try {
				this.stats.seq = seq;
				this.request.setSeq(seq);
				this.stats.endTime = DeviceInfoUtils.getCurrentMillis();
				this.stats.errorCode = type;

				if (this.stats.socketConnected) {
					this.stats.retryCount = (2 - this.socketRetries);
					this.request.setRetryCount(this.stats.retryCount);
				} else {
					this.stats.retryCount = (2 - this.httpRetries);
					this.request.setRetryCount(this.stats.retryCount);
				}

				try {
					// A failed stats report is only logged, so the response callback still runs.
					NetworkHub.getInstance().requestStore.onResult(1102, 0, "", this.stats);
				} catch (Exception exc) {
					Logger.exception(exc);
				}

				Logger.debug("GYNetContext :%s", this.stats);
				if (this.responseCallback != null)
					this.responseCallback.onResponse(seq, type, errCode, errMsg, this.request, buffer);
			} catch (RemoteException e) {
				Logger.exception(e);
			}
		}

		@Override
		public final void onAddress(HostAddress addr) {
			try {
				if (this.request != null)
					this.request.setAddress(addr.toString());
			} catch (RemoteException ignored) {
			}
			if (this.stats != null) {
				this.stats.ipInfo = addr;
			}

			Logger.debug("GYNetContext addr:%s", addr);
		}

		@Override
		public final int getState() {
			return this.id;
		}

		@Override
		public final ReqRespService getService() {
			return this.request;
		}

		@Override
		public final int getCode() {
			return this.state;
		}

		@Override
		public final void connect() {
			this.cancelled = true;
		}

		@Override
		public final void disconnect() {
			this.state = 1;
		}
	}
}
