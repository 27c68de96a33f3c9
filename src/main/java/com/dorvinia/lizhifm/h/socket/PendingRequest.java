package com.dorvinia.lizhifm.h.socket;

/**
 * A request that runs on its own thread in one slot of SocketDispatcher.
 */
public abstract class PendingRequest extends Thread {

	/**
	 * The server address the request went to, once it is connected.
	 */
	public HostAddress address;

	/**
	 * Cleared when the request is cancelled; its result is then dropped.
	 */
	public volatile boolean active = true;
}
