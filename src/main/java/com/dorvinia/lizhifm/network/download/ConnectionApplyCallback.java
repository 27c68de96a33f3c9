/*
 * Redirect-only connection callback: it puts the received connection into slot 0 of a
 * caller-shared array and passes that array to DownloadManager.handleRedirect, with no response
 * handling afterwards.
 */
package com.dorvinia.lizhifm.network.download;

import com.dorvinia.lizhifm.util.HttpUtils2;

import java.net.HttpURLConnection;
import java.util.Map;

final class ConnectionApplyCallback implements HttpUtils2.ConnectionCallback {
	ConnectionApplyCallback(DownloadManager owner, HttpURLConnection[] connections, Map mapExtras) {
		this.owner = owner;
		this.connections = connections;
		this.mapExtras = mapExtras;
	}

	final DownloadManager owner;
	final HttpURLConnection[] connections;
	final Map mapExtras;

	@Override
	public final void onConnection(HttpURLConnection connection) throws Exception {

		// The array is shared with whoever built this callback, so they can read slot 0 back after
		// the call.
		connections[0] = connection;
		DownloadManager.handleRedirect(owner, connections, mapExtras);
	}
}
