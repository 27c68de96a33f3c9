/*
 * Fills a LocationModel's ip and city from a JSON response shaped as
 * {"code":0,"data":{"ip":...,"city":...}}; HttpUtils2.fetchNetLocation uses it on its cached
 * model.
 */
package com.dorvinia.lizhifm.util;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.model.LocationModel;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.net.HttpURLConnection;

import org.json.JSONObject;

final class IpInfoCallback implements HttpUtils2.ConnectionCallback {
	/**
	 * The same object HttpUtils2 keeps in cachedLocation, which is updated in place.
	 */
	final LocationModel location;
	
	IpInfoCallback(final LocationModel location) {
		this.location = location;
	}

	@Override
	public final void onConnection(HttpURLConnection connection) throws Exception {
		if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
			String ipText = IoUtils.readToString(connection.getInputStream());
			Logger.error("zhangsan result json = %s", ipText);
			
			JSONObject resultData = NBSJSONObjectInstrumentation.init(ipText);
			// A non-200 status, a nonzero code or a missing data object leaves the model
			// untouched, and an absent field keeps its previous value. A body that is not valid
			// JSON throws, and request logs and rethrows the exception.
			if (resultData.has("code") && resultData.getInt("code") == 0 && resultData.has("data")) {
				resultData = resultData.getJSONObject("data");
				if (resultData.has("ip")) {
					location.ip = resultData.getString("ip");
				}

				if (resultData.has("city")) {
					location.city = resultData.getString("city");
				}
			}
		}
	}
}
