/*
 * Applies the reply to the refresh request issued by WeChatPlatform.refreshAccessToken. On success
 * it overwrites the stored token, the expiry and, if one came back, the refresh token. Success
 * needs all four fields and an openid equal to the stored uid. Any other reply ends in an
 * exception that carries the raw body.
 */
package com.dorvinia.lizhifm.share.platform;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

final class RefreshTokenResponseHandler implements HttpUtils2.ConnectionCallback {
	final WeChatPlatform platform;

	RefreshTokenResponseHandler(WeChatPlatform platform) {
		this.platform = platform;
	}

	@Override
	public final void onConnection(HttpURLConnection conn) throws Exception {
		Logger.error(
				"xiaoming refreshToken onHttpResponse response.statusCode = %s",
				conn.getResponseCode());
		InputStream inputStream = conn.getInputStream();
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		int i;
		byte[] bytes = new byte[4096];
		while ((i = inputStream.read(bytes)) != -1) {
			buffer.write(bytes, 0, i);
		}
		bytes = buffer.toByteArray();
		String result = new String(bytes);
		JSONObject json = NBSJSONObjectInstrumentation.init(result);
		boolean isSuccess = false;
		if ((json.has("openid")) && (json.has("access_token"))
				&& (json.has("refresh_token")) && (json.has("expires_in"))
				&& (this.platform.getUid().equals(json.getString("openid")))) {
			isSuccess = true;
			this.platform.putValue("token", String.valueOf(json.get("access_token")));
			this.platform.putValue("expiresIn", json.getString("expires_in"));
			// Restarts the expiry clock at the local receive time, as the first token exchange
			// does.
			this.platform.putValue("expiresTime",String.valueOf(System.currentTimeMillis()));
			String refreshToken = String.valueOf(json.get("refresh_token"));
			// An empty refresh token keeps the one already stored.
			if (!TextUtils.isEmpty(refreshToken)) {
				this.platform.putValue("refreshToken", refreshToken);
			}
		}
		if (!isSuccess) {
			// Thrown from onConnection, so the failure reaches whatever HttpUtils2.get does with
			// callback exceptions.
			throw new Exception("refresh token err. result = " + result);
		}
	}
}
