/*
 * Stores the connection it receives in slot 0 of a shared one-element array, then has the checker
 * follow redirects from that slot, passing along the result map that the checker fills.
 */
package com.dorvinia.lizhifm.network.checker;

import com.dorvinia.lizhifm.util.HttpUtils2;

import java.net.HttpURLConnection;
import java.util.Map;

final class CdnCheckCallback implements HttpUtils2.ConnectionCallback {
	final CdnChecker checker;
	final HttpURLConnection[] connections;
	final Map resultMap;

	CdnCheckCallback(CdnChecker checker, HttpURLConnection[] connections, Map resultMap) {
		this.checker = checker;
		this.connections = connections;
		this.resultMap = resultMap;
	}

	@Override
	public final void onConnection(HttpURLConnection connection) throws Exception {
		this.connections[0] = connection;
		this.checker.followRedirect(this.connections, this.resultMap);
	}
}
