/*
 * Builds the form fields for a Renren API request: the access token, the message, title,
 * actionTargetUrl from the titleUrl key and targetUrl from url. imageUrl and description are added
 * only when the share params hold imageUrl and radioIntro.
 */
package com.dorvinia.lizhifm.share.platform;

import com.renn.rennsdk.RennParam;
import com.renn.rennsdk.RennRequest;

import java.util.HashMap;
import java.util.Map;

final class RennShareParam extends RennParam {
	final RennPlatform platform;
	final String text;
	final HashMap params;

	RennShareParam(RennPlatform platform, String path, RennRequest.Method method, String text, HashMap params) {
		super(path, method);

		this.platform = platform;
		this.text = text;
		this.params = params;
	}

	@Override
	public final Map<String, String> toMap() {
		// A fresh map is built on each call, so the platform token is read at the time the request
		// is made.
		Map<String, String> map = new HashMap<String, String>();
		map.put("access_token", platform.getToken());
		map.put("message", text);
		map.put("title", String.valueOf(params.get("title")));
		map.put("actionTargetUrl", String.valueOf(params.get("titleUrl")));

		if (params.containsKey("imageUrl")) {
			map.put("imageUrl", String.valueOf(params.get("imageUrl")));
		}

		if (params.containsKey("radioIntro")) {
			map.put("description", String.valueOf(params.get("radioIntro")));
		}

		map.put("targetUrl", String.valueOf(params.get("url")));
		return map;
	}
}
