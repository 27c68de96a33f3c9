/*
 * Runs the code-for-token exchange off the calling thread. It builds the access_token URL from the
 * config's appId and appKey and the authorization code. The reply goes to
 * AccessTokenResponseHandler.
 */
package com.dorvinia.lizhifm.share.platform;

import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.util.HttpUtils2;

final class WeChatTokenThread extends Thread {
	final WeChatPlatform platform;
	final String code;

	WeChatTokenThread(WeChatPlatform platform, String code) {
		this.platform = platform;
		this.code = code;
	}

	@Override
	public final void run() {
		String path = String
				.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
						this.platform.config.appId,
						this.platform.config.appKey, this.code);
		try {
			HttpUtils2.get(path, "", null, new AccessTokenResponseHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
			// A request that throws is reported through the platform's notifyError with code 0,
			// which also clears the flow state.
			this.platform.notifyError(new ShareManager.ShareError(e, "authorizeCallback get AUTHORIZE_CODE err!", 0));
		}
	}
}
