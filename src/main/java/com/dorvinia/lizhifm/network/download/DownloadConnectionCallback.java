/*
 * Connection callback for a download request. It first marks the request log for this connection
 * with the byte offset the request starts from. It then has DownloadManager follow redirects and
 * process the response into the Download, passing both context objects along.
 */
package com.dorvinia.lizhifm.network.download;

import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.log.RequestLog;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.net.HttpURLConnection;
import java.util.Map;

final class DownloadConnectionCallback implements HttpUtils2.ConnectionCallback {
	DownloadConnectionCallback(DownloadManager owner, Download d, Map mapExtras, DownloadContext dc, DownloadNetworkContext dnc) {
		this.owner = owner;
		this.d = d;
		this.mapExtras = mapExtras;
		this.dc = dc;
		this.dnc = dnc;
	}

	final DownloadManager owner;
	final Download d;
	final Map mapExtras;

	final DownloadContext dc;
	final DownloadNetworkContext dnc;

	@Override
	public final void onConnection(HttpURLConnection connection) throws Exception {

		// connectionInfos is keyed by connection; with no entry the log update is skipped and the
		// download still proceeds.
		RequestLog requestLog = owner.connectionInfos.get(connection);

		if (requestLog != null) {
			requestLog.reqStartPos = d.currentSize;

			// Reset
			requestLog.reqEndPos = -1L;
		}

		// A one-element array lets handleRedirect replace the connection in place.
		HttpURLConnection[] connections = {connection};

		DownloadManager.handleRedirect(owner, connections, mapExtras);

		// Reads connections[0] after handleRedirect, which may have changed that slot.
		DownloadManager.handleDownloadingResponse(owner, connections[0], d, dc, dnc);
	}
}
