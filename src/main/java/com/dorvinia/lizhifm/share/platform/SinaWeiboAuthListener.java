/*
 * Receives the Weibo SDK's authorization result for SinaWeiboPlatform. Each of the three outcomes
 * clears the platform's authorizing flag and finally drops its activity and listener, so a
 * listener hears about one authorize call at most once here. On completion the token, expiry, uid
 * and refresh token go into the platform's stored values. If an activity and listener are still
 * held, a profile request is started whose WeiboUserInfoListener reports the end result.
 */
package com.dorvinia.lizhifm.share.platform;

import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager.ShareError;
import com.dorvinia.lizhifm.share.weibo.WeiboUserInfoRequest;

final class SinaWeiboAuthListener implements WeiboAuthListener {
	final SinaWeiboPlatform platform;

	SinaWeiboAuthListener(SinaWeiboPlatform platform) {
		this.platform = platform;
	}

	@Override
	public final void onCancel() {
		Logger.error("mingyu onCancel");
		platform.authorizing = false;
		if (platform.listener != null) {
			// A cancel goes on as onShareSuccess and a granted authorization as onShareCancel, as
			// every ShareListener here takes them (ShareManager2.AuthListener).
			platform.listener.onShareSuccess(platform.getPlatformId());
		}
		platform.activity = null;
		platform.listener = null;
	}

	@Override
	public final void onComplete(Bundle bundle) {
		Logger.error("mingyu onComplete");
		platform.authorizing = false;
		platform.putValue("token", String.valueOf(bundle.get("access_token")));
		platform.putValue("expiresIn", bundle.getString("expires_in"));
		// expiresTime records when the token was received, in milliseconds, alongside the server's
		// expires_in.
		platform.putValue("expiresTime", String.valueOf(System.currentTimeMillis()));
		platform.putValue("weibo", String.valueOf(bundle.get("uid")));

		String refreshToken = String.valueOf(bundle.get("refresh_token"));
		if (!TextUtils.isEmpty(refreshToken)) {
			platform.putValue("refreshToken", refreshToken);
		}

		// Load the user's profile once authorization has been granted
		if (platform.activity != null && platform.listener != null) {
			platform.activity.showProgressDialog("", true, null);

			final WeiboUserInfoRequest request = new WeiboUserInfoRequest(platform.activity, platform.config.appId, new Oauth2AccessToken(platform.getToken(), String.valueOf(platform.getExpiresIn())));
			// The listener and activity are handed on here because the platform fields are cleared
			// right after this block.
			final WeiboUserInfoListener listener = new WeiboUserInfoListener(platform, platform.listener, platform.activity);
			request.requestUserInfo(Long.parseLong(platform.getUid()), listener);
		}

		platform.activity = null;
		platform.listener = null;
	}

	@Override
	public final void onWeiboException(WeiboException e) {
		Logger.exceptionWithMessage(e, "mingyu onWeiboException");

		platform.authorizing = false;
		if (platform.listener != null) {
			// The exception's message is passed on with error code 0.
			platform.listener.onShareError(platform.getPlatformId(), new ShareError(e, e.getMessage(), 0));
		}
		platform.activity = null;
		platform.listener = null;
	}
}
