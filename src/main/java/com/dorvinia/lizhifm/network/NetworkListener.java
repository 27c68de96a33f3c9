package com.dorvinia.lizhifm.network;

/**
 * Told by a LocalProxyScene, once the queue has run it, with the queue's connection.
 */
public interface NetworkListener {

	void onResponse(NetworkResponse response);
}
