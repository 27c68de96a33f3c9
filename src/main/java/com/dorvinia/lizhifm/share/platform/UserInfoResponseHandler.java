package com.dorvinia.lizhifm.share.platform;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * Adds the WeChat profile to the stored account, then reports completion through onShareCancel.
 */
final class UserInfoResponseHandler implements HttpUtils2.ConnectionCallback {
	final WeChatPlatform platform;
	final ShareManager.ShareListener callback;

	UserInfoResponseHandler(WeChatPlatform platform, ShareManager.ShareListener callback) {
		this.platform = platform;
		this.callback = callback;
	}

	@Override
	public final void onConnection(HttpURLConnection conn) throws Exception {
		Logger.error("xiaoming onHttpResponse response.statusCode = %s",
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
		Logger.error("xiaoming onHttpResponse result = %s", result);
		JSONObject json = NBSJSONObjectInstrumentation.init(result);
		if (json.has("errcode")) {
			this.platform.notifyError(new ShareManager.ShareError(null,
					"response is err, json = " + json, json.getInt("errcode")));
		} else {
			// json.get throws when nickname or headimgurl is absent, and the exception propagates
			// to HttpUtils2.
			this.platform.putValue("nickname", json.get("nickname"));
			this.platform.putValue("icon", json.get("headimgurl"));
			if (json.has("sex")) {
				// sex 1 maps to 0 and every other value to 1, which lines up with getGender
				// reading "0" as true.
				this.platform.putValue("gender",
						Integer.valueOf(1 != json.getInt("sex") ? 1 : 0));
			}
			if (json.has("unionid")) {
				this.platform.putValue("unionId", String.valueOf(json.get("unionid")));
			}

			// callback may be null if it was cleared before the request, which would throw here.
			this.callback.onShareCancel(this.platform.getPlatformId());
		}
	}
}
