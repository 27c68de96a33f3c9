/*
 * Exchanges the reply to the authorization-code token request for stored WeChat credentials, then
 * starts the user-info request. It reads the whole body and parses it as JSON. A reply with an
 * errcode goes to the platform's notifyError. Otherwise the openid, access token, expiry and
 * refresh token are written into the platform's auth data, and the next request is chained to
 * UserInfoResponseHandler. The platform's authorizeCallback and activity are shared state: they
 * are read here to build that handler and cleared once it is issued.
 */
package com.dorvinia.lizhifm.share.platform;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

final class AccessTokenResponseHandler implements HttpUtils2.ConnectionCallback {
	final WeChatTokenThread tokenThread;

	AccessTokenResponseHandler(WeChatTokenThread tokenThread) {
		this.tokenThread = tokenThread;
	}

	@Override
	public final void onConnection(HttpURLConnection conn) throws Exception {
		Logger.error("xiaoming onHttpResponse response.statusCode = %s",
				conn.getResponseCode());
		InputStream inputStream = conn.getInputStream();
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		int i;
		byte[] bytes = new byte[4096];
		// Reads in 4096-byte chunks until read returns -1, so a body of any length is collected
		// before parsing.
		while ((i = inputStream.read(bytes)) != -1) {
			buffer.write(bytes, 0, i);
		}
		bytes = buffer.toByteArray();
		// Decodes the bytes with the platform default charset.
		String result = new String(bytes);
		JSONObject json = NBSJSONObjectInstrumentation.init(result);
		if (json.has("errcode")) {
			this.tokenThread.platform.notifyError(new ShareManager.ShareError(null,
					"response is err, json = " + json, json.getInt("errcode")));
		} else {
			// The openid is stored under the "weibo" key, which getUid and isAuthorized read, so
			// from here the platform counts as authorized.
			this.tokenThread.platform.putValue("weibo", String.valueOf(json.get("openid")));
			this.tokenThread.platform.putValue("token", json.getString("access_token"));
			this.tokenThread.platform.putValue("expiresIn", json.getString("expires_in"));
			// The local receive time in milliseconds; getExpiresTime adds expiresIn seconds times
			// 1000 to it.
			this.tokenThread.platform.putValue("expiresTime", String.valueOf(System.currentTimeMillis()));
			this.tokenThread.platform.putValue("refreshToken", String.valueOf(json.get("refresh_token")));
			this.tokenThread.platform.onAuthDataChanged();
			WeChatPlatform platform = this.tokenThread.platform;
			// The listener is captured before it is cleared below, so the user-info handler keeps
			// its own reference to it.
			ShareManager.ShareListener callback = this.tokenThread.platform.authorizeCallback;
			String accessToken = String.format(
					"https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
					new Object[] { platform.getToken(), platform.getUid() });
			try {
				HttpUtils2.get(accessToken, "", null,
						new UserInfoResponseHandler(platform, callback));
			} catch (Exception e) {
				e.printStackTrace();
				platform.notifyError(new ShareManager.ShareError(e, "get User Info err!", 0));
			}
			// Cleared once HttpUtils2.get returns or throws, so this flow holds no activity or
			// listener afterwards.
			this.tokenThread.platform.authorizeCallback = null;
			this.tokenThread.platform.activity = null;
		}
	}
}
