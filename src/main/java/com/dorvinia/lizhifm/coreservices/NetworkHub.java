/*
 * Lazily created process-wide singleton whose public fields start null. NetworkStateTask reads
 * requestStore from it, and SessionService.getNetworkEvent returns its accountProvider.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Handler;
import android.os.Looper;

import com.dorvinia.lizhifm.h.socket.ResultCallback;

/**
 * Process-wide holder of shared network components.
 */
public final class NetworkHub {
	public Handler handler;
	public Looper looper;
	public NetStatusService accountProvider;
	public Flag sessionProvider;
	public IBooleanListener deviceProvider;
	public ResultCallback requestStore;

	private static NetworkHub instance;

	private NetworkHub() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static NetworkHub getInstance() {
		if (null == instance) {
			instance = new NetworkHub();
		}
		return instance;
	}

}
