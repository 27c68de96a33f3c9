package com.dorvinia.lizhifm.network;

import com.dorvinia.lizhifm.coreservices.INetworkEvent;
import com.dorvinia.lizhifm.coreservices.ISession;
import com.dorvinia.lizhifm.network.download.IDownloader;

/**
 * The connection to the core service that scenes send their tasks through.
 */
public interface NetworkResponse {

	/**
	 * Sends packet; callback.onResult gets its reply. Returns the request's id, or -1.
	 */
	int send(NetPacket packet, AuthCallback callback);

	void cancel(int netId);

	INetworkEvent getNetworkEvent();

	ISession getSessionInfo();

	Object getStatsTracker();

	IDownloader getDownloader();

	/**
	 * Drops the connection and the requests in flight, then connects again.
	 */
	void reconnect();

	/**
	 * Has the core service drop the server addresses it resolved.
	 */
	void clearCache();

	void setActive(boolean active);
}
