/*
 * Connects the share framework to Sina Weibo. authorize stores the caller's activity and listener
 * and starts an SsoHandler with the shared SinaWeiboAuthListener, which consumes those fields when
 * the result arrives. onActivityResult forwards activity results to the handler, rebuilding one
 * when it is missing. refreshAccessToken exchanges the saved refresh token for a new token, and
 * onShare posts a status through WeiboShareRequest, reporting via SinaWeiboRequestListener.
 */
package com.dorvinia.lizhifm.share.platform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager.ShareListener;
import com.dorvinia.lizhifm.share.weibo.WeiboShareRequest;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

/**
 * 新浪微博
 */
public final class SinaWeiboPlatform extends SharePlatform {
	private SsoHandler ssoHandler;
	/**
	 * True from authorize until the auth listener or onActivityResult clears it; read by
	 * isAuthorizing.
	 */
	boolean authorizing;

	/**
	 * Set by authorize or by a rebuilt handler in onActivityResult, then read and nulled by
	 * SinaWeiboAuthListener.
	 */
	BaseActivity activity;
	ShareListener listener;
	/**
	 * One listener instance per platform, reused by every handler, including the one rebuilt in
	 * onActivityResult.
	 */
	private WeiboAuthListener authListener = new SinaWeiboAuthListener(this);

	public SinaWeiboPlatform(AuthConfig config) {
		super(config);
	}

	@Override
	public final void onActivityResult(BaseActivity activity, ShareListener listener, int requestCode, int resultCode, Intent data) {
		Logger.error("mingyu SinaWeiboPlatform.authorizeCallback requestCode = %s, resultCode = %s, mSsoHandler = %s", requestCode, resultCode, ssoHandler);

		if (ssoHandler != null) {
			authorizing = false;
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		} else {
			authorizing = false;
			final AuthInfo authInfo = new AuthInfo(activity, config.appId, config.redirectUrl, "all");
			ssoHandler = new SsoHandler(activity, authInfo);

			// The handler was lost (e.g. process restart); restore its private listener and request code via reflection
			try {
				// Both private fields are set before authorizeCallBack so the rebuilt handler
				// delivers its result to authListener, as the handler from authorize would. If a
				// field is missing, the exception is logged and no listener is called.
				final Field authListenerField = SsoHandler.class.getDeclaredField("mAuthListener");
				final Field SSOAuthRequestCodeField = SsoHandler.class.getDeclaredField("mSSOAuthRequestCode");
				if (authListenerField != null) {
					authListenerField.setAccessible(true);
					authListenerField.set(ssoHandler, authListener);

					SSOAuthRequestCodeField.setAccessible(true);
					SSOAuthRequestCodeField.set(ssoHandler, 32973);

					// The caller's activity and listener are restored so SinaWeiboAuthListener can
					// report the result and load the profile.
					this.activity = activity;
					this.listener = listener;
					ssoHandler.authorizeCallBack(requestCode, resultCode, data);
				}
			} catch (NoSuchFieldException e) {
				Logger.exception(e);
			} catch (IllegalArgumentException e) {
				Logger.exception(e);
			} catch (IllegalAccessException e) {
				Logger.exception(e);
			}
		}
	}

	@Override
	public final void setAuthorizing(boolean authorizing) {
		this.authorizing = authorizing;
	}

	@Override
	public final boolean refreshAccessToken(Context context) {
		// Returns false without a network call when no refresh token is stored.
		String refreshToken = optString("refreshToken", "");

		if (!TextUtils.isEmpty(refreshToken)) {
			final WeiboParameters params = new WeiboParameters(config.appId);
			params.put("client_id", config.appId);
			params.put("client_secret", config.appKey);
			params.put("redirect_uri", config.redirectUrl);
			params.put("grant_type", "refresh_token");
			params.put("refresh_token", refreshToken);

			try {
				AsyncWeiboRunner weiboRunner = new AsyncWeiboRunner(context);
				String result = weiboRunner.request("https://api.weibo.com/oauth2/access_token", params, "POST");
				Logger.error("mingyu refresh token uid = %s", getUid());
				if (!TextUtils.isEmpty(result)) {
					JSONObject json = NBSJSONObjectInstrumentation.init(result);

					// The new token is accepted only when the response has uid, access_token,
					// refresh_token and expires_in and its uid matches the stored one. An empty
					// result, any other response, a WeiboException or unparsable JSON returns
					// false and leaves the stored values unchanged.
					if (json.has("uid") && json.has("access_token") && json.has("refresh_token") && json.has("expires_in") && getUid().equals(json.getString("uid"))) {
						putValue("token", String.valueOf(json.get("access_token")));
						putValue("expiresIn", json.getString("expires_in"));
						// expiresTime is reset to the moment of the refresh, in milliseconds, to
						// be read together with the new expires_in.
						putValue("expiresTime", String.valueOf(System.currentTimeMillis()));

						String newRefreshToken = String.valueOf(json.get("refresh_token"));
						if (!TextUtils.isEmpty(newRefreshToken)) {
							putValue("refreshToken", newRefreshToken);
						}

						return true;
					}

					return false;
				}

				return false;
			} catch (WeiboException e) {
				Logger.exception(e);
				return false;
			} catch (JSONException e) {
				Logger.exception(e);
				return false;
			}
		}

		return false;
	}

	@Override
	public final boolean authorize(BaseActivity activity, ShareListener listener) {
		this.activity = activity;
		this.listener = listener;

		final AuthInfo authInfo = new AuthInfo(activity, config.appId, config.redirectUrl, "all");
		ssoHandler = new SsoHandler(activity, authInfo);

		authorizing = true;
		// authorizing is set before the handler starts, so isAuthorizing reports true as soon as
		// the login is under way.
		ssoHandler.authorize(authListener);

		return true;
	}

	@Override
	protected final void onShare(BaseActivity activity, HashMap<String, String> params) {
		final WeiboShareRequest request = new WeiboShareRequest(activity, config.appId, new Oauth2AccessToken(getToken(), String.valueOf(getExpiresIn())));

		String text;
		// Audio and web shares append the link, e.g. text "New episode" and url "u" give "New
		// episode u"; any other SHARE_TYPE posts the text alone.
		if ("audio".equals(params.get("SHARE_TYPE")) || "web".equals(params.get("SHARE_TYPE"))) {
			text = String.valueOf(params.get("text")) + " " + String.valueOf(params.get("url"));
		} else {
			text = params.get("text");
		}
		Logger.error("mingyu text = %s", text);

		RequestListener listener = new SinaWeiboRequestListener(this, text);

		if (params.containsKey("imageUrl")) {
			request.share(text, params.get("imageUrl"), listener);
		} else {
			request.share(text, listener);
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
		return authorizing;
	}

	@Override
	public final String getTitle() {
		return AppContextHolder.getContext().getString(R.string.sinaweibo);
	}

	@Override
	public final String getClientName() {
		return AppContextHolder.getContext().getString(R.string.sinaweibo);
	}

	@Override
	public final boolean supportsRefresh() {
		return true;
	}

	@Override
	protected final void onAuthDataChanged() {
	}

	@Override
	public final boolean hasRefreshToken() {
		// Uses the same non-empty check as refreshAccessToken, so true here means a refresh will
		// at least be attempted.
		String refreshToken = optString("refreshToken", "");

		if (!TextUtils.isEmpty(refreshToken)) {
			return true;
		}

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
}
