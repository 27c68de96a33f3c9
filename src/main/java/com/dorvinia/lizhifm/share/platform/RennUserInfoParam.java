package com.dorvinia.lizhifm.share.platform;

import com.renn.rennsdk.RennParam;
import com.renn.rennsdk.RennRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters for the logged-in Renren user's profile; the token is read when the request
 * runs.
 */
final class RennUserInfoParam extends RennParam {
	final RennPlatform platform;

	RennUserInfoParam(RennPlatform platform, String path, RennRequest.Method method) {
		super(path, method);
		this.platform = platform;
	}

	@Override
	public final Map<String, String> toMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("access_token", platform.getToken());
		return map;
	}
}
