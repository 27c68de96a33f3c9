/*
 * Connection callback that, on HTTP 200 with a non-empty body, parses the body as JSON and stores
 * the object found under the given key into slot 0 of the caller's result array.
 */
package com.dorvinia.lizhifm.ad;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.IoUtils;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class ThirdAdResponseHandler implements HttpUtils2.ConnectionCallback {
	final MadHouseAdTask owner;
	final JSONObject[] result;
	final String key;

	ThirdAdResponseHandler(MadHouseAdTask madHouseAdTask, String key, JSONObject[] result) {
		this.owner = madHouseAdTask;
		this.key = key;
		this.result = result;
	}

	@Override
	public final void onConnection(HttpURLConnection conn) throws Exception {
		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
			String resp = IoUtils.readToString(conn.getInputStream());
			Logger.debug("ThirdAdManager resp = %s", resp);
			if (resp != null && resp.length() > 0) {
				try {
					JSONObject json = NBSJSONObjectInstrumentation.init(resp);
					// If the status is not 200, the body is empty, the key is absent, or parsing
					// or the object lookup fails, result[0] keeps whatever the caller put there.
					if (json.has(key)) {
						result[0] = json.getJSONObject(key);
					}
				} catch (JSONException e) {
					Logger.error(e);
				}
			}
		}
	}
}
