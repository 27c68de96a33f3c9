/*
 * Receives the Weibo user-info reply for SinaWeiboPlatform. It stores the name, large avatar and
 * gender in the platform's auth data, then calls the listener's onShareCancel with the platform
 * id. A JSON error calls reset with clearSession true and logout false before reporting the error.
 * A Weibo SDK exception reports its message without a reset.
 */
package com.dorvinia.lizhifm.share.platform;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

final class WeiboUserInfoListener implements RequestListener {
	final SinaWeiboPlatform platform;
	final ShareManager.ShareListener callback;
	final BaseActivity activity;

	WeiboUserInfoListener(SinaWeiboPlatform platform, ShareManager.ShareListener callback, BaseActivity activity) {
		this.platform = platform;
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public final void onComplete(String jsonStr) {
		Logger.error("xiaoming onComplete json = %s", jsonStr);
		try {
			JSONObject json = NBSJSONObjectInstrumentation.init(jsonStr);
			// A missing "name" or "avatar_large" throws JSONException and takes the reset path
			// below.
			this.platform.putValue("nickname", json.get("name"));
			this.platform.putValue("icon", json.get("avatar_large"));
			if (json.has("gender")) {
				// "m" stores 0 and any other value stores 1, and getGender reads 0 as true.
				this.platform.putValue("gender",
						Integer.valueOf("m".equals(json.getString("gender")) ? 0 : 1));
			}
			this.callback.onShareCancel(this.platform.getPlatformId());
		} catch (JSONException e) {
			Logger.error(e);
			this.platform.reset(this.activity, true, false);
			this.callback.onShareError(this.platform.getPlatformId(), new ShareManager.ShareError(e, "get User Info err!", 0));
		}
	}

	@Override
	public final void onWeiboException(WeiboException e) {
		Logger.error(e, "xiaoming onWeiboException", new Object[0]);
		// Uses error code 0 and the exception's own message.
		this.callback.onShareError(this.platform.getPlatformId(),
				new ShareManager.ShareError(e, e.getMessage(), 0));
	}
}
