/*
 * Connects the share framework to Renren through the RennClient SDK. The constructor sets up the
 * client and loads any saved token into it via onAuthDataChanged. authorize installs a
 * RennLoginListener and starts the SDK login, and that listener saves the token and the user
 * profile. onShare posts a feed entry asynchronously and reports through RennShareCallBack. The
 * capability methods return constants: no client app, no SSO and no offline sharing.
 */
package com.dorvinia.lizhifm.share.platform;

import android.content.Intent;

import com.renn.rennsdk.AccessToken;
import com.renn.rennsdk.RennClient;
import com.renn.rennsdk.RennRequest;
import com.renn.rennsdk.exception.RennException;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager.ShareListener;

import java.util.HashMap;

/**
 * 人人网
 */
public final class RennPlatform extends SharePlatform {
	/**
	 * Obtained from RennClient.getInstance; RennLoginListener reads the new access token and uid
	 * from it after login.
	 */
	RennClient client;

	public RennPlatform(AuthConfig config) {
		super(config);

		client = RennClient.getInstance(AppContextHolder.getContext());
		client.init(config.appId, config.appKey, config.secret);
		client.setScope("publish_share photo_upload publish_feed");
		// Called last so the client is already initialised when a stored token is applied to it.
		onAuthDataChanged();
	}

	@Override
	public final void onActivityResult(BaseActivity activity, ShareListener listener, int requestCode, int resultCode, Intent data) {
	}

	@Override
	public final void setAuthorizing(boolean authorizing) {
	}

	@Override
	public final boolean authorize(BaseActivity activity, ShareListener listener) {
		client.setLoginListener(new RennLoginListener(this, activity, listener));
		client.login(activity);
		return true;
	}

	@Override
	protected final void onShare(BaseActivity activity, HashMap<String, String> params) {
		// The feed message joins text and url with a space, e.g. "New show" and "u" give "New show
		// u"; the same string is passed to the callbacks.
		final String text = String.valueOf(params.get("text")) + " " + String.valueOf(params.get("url"));
		RennShareParam shareParam = new RennShareParam(this, "/v2/feed/put", RennRequest.Method.POST, text, params);

		try {
			client.getRennService().sendAsynRequest(shareParam, new RennShareCallBack(this, text));
		} catch (RennException e) {
			Logger.exception(e);
			if (shareCallback != null) {
				shareCallback.onShareError(getPlatformId(), text);
			}
		}
	}

	@Override
	public final boolean supportsSsoLogin() {
		return false;
	}

	@Override
	public final boolean supportsPublish() {
		return true;
	}

	@Override
	public final boolean isAuthorizing() {
		return false;
	}

	@Override
	public final boolean supportsOfflineShare() {
		return false;
	}

	@Override
	public final boolean isClientInstalled() {
		return false;
	}

	@Override
	public final String getTitle() {
		return AppContextHolder.getContext().getString(R.string.renren);
	}

	@Override
	public final String getClientName() {
		return AppContextHolder.getContext().getString(R.string.renren);
	}

	@Override
	protected final void onAuthDataChanged() {
		if (isTokenValid()) {
			client.setUid(getUid());
			AccessToken accessToken = new AccessToken();
			accessToken.accessToken = getToken();
			accessToken.expiresIn = getExpiresIn();
			accessToken.requestTime = getExpiresTime();
			// Only a stored type of 1 gives MAC; the default "0" or any other number gives Bearer,
			// and a non-numeric value makes parseInt throw.
			accessToken.type = Integer.parseInt(optString("rr_renn_tokenType", "0")) == 1 ? AccessToken.Type.MAC : AccessToken.Type.Bearer;
			accessToken.refreshToken = optString("rr_renn_refreshToken", "");
			accessToken.macKey = optString("rr_renn_macKey", "");
			accessToken.macAlgorithm = optString("rr_renn_macAlgorithm", "");
			accessToken.accessScope = optString("rr_renn_accessScope", "");
			client.setAccessToken(accessToken);
		}
	}
}
