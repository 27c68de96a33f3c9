/*
 * Adapts the core service's IDispatcher binder to the NetworkResponse that scenes send through,
 * and also acts as the Dispatcher.Transport that builds login packets for auto-auth. send wraps
 * each packet in a new Dispatcher that carries this object, so the service calls back through it
 * for the request bytes, the reply parsing, the result and auto-auth. Each binder call catches
 * RemoteException and logs it, then returns -1 or null, or does nothing.
 */
package com.dorvinia.lizhifm.network;

import android.os.RemoteException;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.coreservices.IDispatcher;
import com.dorvinia.lizhifm.coreservices.INetworkEvent;
import com.dorvinia.lizhifm.coreservices.ISession;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.network.request.UploadRequest;
import com.dorvinia.lizhifm.network.task.CmdTask1;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

/**
 * The connection to the core service's dispatcher; a failed binder call is logged and reads as
 * no answer.
 */
public final class DispatcherConnection implements NetworkResponse, Dispatcher.Transport {

	private final IDispatcher dispatcher;

	public DispatcherConnection(final IDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final int send(final NetPacket packet, final AuthCallback callback) {
		try {
			// Each packet gets its own Dispatcher. The id that register returns is kept by the
			// scene as netId, which it later passes to cancel.
			return this.dispatcher.register(new Dispatcher(packet, callback, this));
		} catch (final RemoteException e) {
			Logger.error(e);
			// When a scene returns this value from doScene, NetSceneQueue.run ends the scene with
			// error type 3.
			return -1;
		}
	}

	@Override
	public final void cancel(final int netId) {
		try {
			this.dispatcher.cancel(netId);
		} catch (final RemoteException e) {
			Logger.error(e);
		}
	}

	/**
	 * A login with the mail and password that the last login stored.
	 */
	@Override
	public final NetPacket send(final RequestHolder holder) {
		final AccountStorage store = LizhiCore.getAccountStorage().store;
		final CmdTask1 task = new CmdTask1();
		// This cast assumes that CmdTask1 always builds an UploadRequest; any other request type
		// throws ClassCastException here.
		final UploadRequest request = (UploadRequest) task.getRequest();
		// Storage keys 12 and 11 fill the request's content and title.
		request.content = store.get(12, "");
		request.title = store.get(11, "");
		return task;
	}

	@Override
	public final INetworkEvent getNetworkEvent() {
		try {
			return this.dispatcher.getNetworkEvent();
		} catch (final RemoteException e) {
			Logger.error(e);
			// Callers of this method and the getters below must handle null, which stands for a
			// failed binder call.
			return null;
		}
	}

	@Override
	public final ISession getSessionInfo() {
		try {
			return this.dispatcher.getAccInfo();
		} catch (final RemoteException e) {
			Logger.error(e);
			return null;
		}
	}

	@Override
	public final Object getStatsTracker() {
		try {
			return this.dispatcher.getStatsTracker();
		} catch (final RemoteException e) {
			Logger.error(e);
			return null;
		}
	}

	@Override
	public final IDownloader getDownloader() {
		try {
			return this.dispatcher.getDownloadService();
		} catch (final RemoteException e) {
			Logger.error(e);
			return null;
		}
	}

	@Override
	public final void reconnect() {
		try {
			// reconnect maps to the service's resetConnection.
			this.dispatcher.resetConnection();
		} catch (final RemoteException e) {
			Logger.error(e);
		}
	}

	@Override
	public final void clearCache() {
		try {
			this.dispatcher.clearCache();
		} catch (final RemoteException e) {
			Logger.error(e);
		}
	}

	@Override
	public final void setActive(final boolean active) {
		try {
			this.dispatcher.setActive(active);
		} catch (final RemoteException e) {
			Logger.error(e);
		}
	}
}
