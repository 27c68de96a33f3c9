/*
 * Handles the Renren login result started by RennPlatform.authorize. On success it copies each
 * part of the client's access token and the uid into the platform's stored values, then requests
 * the user's profile, leaving the final report to RennUserInfoCallBack. A cancel, or a failure to
 * send that request, is reported straight to the listener.
 */
package com.dorvinia.lizhifm.share.platform;

import com.renn.rennsdk.RennClient;
import com.renn.rennsdk.RennRequest;
import com.renn.rennsdk.exception.RennException;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager.ShareError;
import com.dorvinia.lizhifm.share.ShareManager.ShareListener;

final class RennLoginListener implements RennClient.LoginListener {
	final RennPlatform platform;
	final BaseActivity activity;
	final ShareListener listener;

	RennLoginListener(RennPlatform platform, BaseActivity activity, ShareListener listener) {
		this.platform = platform;
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public final void onLoginCanceled() {
		Logger.error("mingyu onLoginCanceled");
		// A cancel goes on as onShareSuccess, as every ShareListener here takes it.
		listener.onShareSuccess(platform.getPlatformId());
	}

	@Override
	public final void onLoginSuccess() {
		Logger.error("mingyu onLoginSuccess");
		platform.putValue("token", String.valueOf(platform.client.getAccessToken().accessToken));
		platform.putValue("expiresIn", String.valueOf(platform.client.getAccessToken().expiresIn));
		platform.putValue("expiresTime", String.valueOf(platform.client.getAccessToken().requestTime));
		platform.putValue("weibo", String.valueOf(platform.client.getUid()));
		// The token type is saved as its enum ordinal; RennPlatform.onAuthDataChanged later turns
		// a saved 1 into MAC and anything else into Bearer.
		platform.putValue("rr_renn_tokenType", String.valueOf(platform.client.getAccessToken().type.ordinal()));
		platform.putValue("rr_renn_refreshToken", String.valueOf(platform.client.getAccessToken().refreshToken));
		platform.putValue("rr_renn_macKey", String.valueOf(platform.client.getAccessToken().macKey));
		platform.putValue("rr_renn_macAlgorithm", String.valueOf(platform.client.getAccessToken().macAlgorithm));
		platform.putValue("rr_renn_accessScope", String.valueOf(platform.client.getAccessToken().accessScope));

		// Fetch the logged-in user's profile
		RennUserInfoParam userInfoParam = new RennUserInfoParam(platform, "/v2/user/login/get", RennRequest.Method.GET);
		try {
			platform.client.getRennService().sendAsynRequest(userInfoParam, new RennUserInfoCallBack(platform, listener));
		} catch (RennException e) {
			Logger.exception(e);
			// Only a failure to send is caught here; a failed request arrives through
			// RennUserInfoCallBack.onFailed instead. The error code is passed as 0.
			listener.onShareError(platform.getPlatformId(), new ShareError(e, e.getMessage(), 0));
		}
	}
}
