/*
 * Connection callback that logs the HTTP response code together with the stored url once a request
 * connects; it reads no body, and the owning report task is only held.
 */
package com.dorvinia.lizhifm.ad;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.net.HttpURLConnection;

final class AdExposureCallback implements HttpUtils2.ConnectionCallback {
	final AdReportTask owner;

	final String url;

	AdExposureCallback(AdReportTask adReportTask, String url) {
		this.owner = adReportTask;
		this.url = url;
	}

	@Override
	public final void onConnection(HttpURLConnection conn) throws Exception {
		Logger.error("ThirdAdManager onMadHouseAdExposedOrClick status = %s, url = %s", conn.getResponseCode(), url);
	}
}
