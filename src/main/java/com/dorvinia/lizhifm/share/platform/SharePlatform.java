/*
 * Base class for share platforms that keeps one JSON object of auth data and maps it to and from
 * ShareAccount, a stored string and token-validity checks. Subclasses write it with putValue and
 * read it with optString. They must implement onAuthDataChanged, called after putAuthInfo and
 * after a successful loadFromJson. They must also implement onShare, which share() calls only once
 * the client checks pass. Id, name, keys and the enabled flag come from an AuthConfig read from
 * XML attributes.
 */
package com.dorvinia.lizhifm.share.platform;

import android.content.Context;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

/**
 * 分享平台基类
 *
 */
public abstract class SharePlatform implements ShareItem {
	protected ShareItem.ShareItemMarker listener;
	protected ShareItem.ShareItemCallback shareCallback;
	protected AuthConfig config;
	/**
	 * Keys: "weibo" is the uid, "token", "nickname", "icon", "gender", "expiresIn" in seconds,
	 * "expiresTime" as a start time in milliseconds, and "unionId".
	 */
	protected JSONObject authData;

	public SharePlatform(AuthConfig config) {
		this.config = config;
		this.authData = new JSONObject();
	}

	@Override
	public final int getPlatformId() {
		// Yields 0 when no config was given.
		return this.config != null ? this.config.platformId : 0;
	}

	@Override
	public final String getConfigName() {
		return this.config != null ? this.config.name : null;
	}

	/**
	 * The config name keys the platform's resources (btn_, _selector, ic_); getTitle is the shown name.
	 */
	@Override
	public final String getName() {
		return getConfigName();
	}

	@Override
	public final boolean isTokenValid() {
		String accessToken = optString("token", null);
		// A missing or empty token is never valid.
		if ((accessToken == null) || (accessToken.length() <= 0)) {
			return false;
		}
		// An expiresIn of 0, including a missing value, means the token never expires. Otherwise
		// expiresTime 1000 and expiresIn 60 make it valid until 61000 ms.
		if (getExpiresIn() != 0L) {
			return getExpiresTime() > System.currentTimeMillis();
		}
		return true;
	}

	@Override
	public boolean supportsRefresh() {
		return false;
	}

	@Override
	public boolean hasRefreshToken() {
		return false;
	}

	@Override
	public boolean refreshAccessToken(Context context) {
		return false;
	}

	@Override
	public void reset(BaseActivity baseActivity, boolean clearSession, boolean logout) {
		// The base version ignores both flags and drops all auth data, which makes isAuthorized
		// false.
		this.authData = new JSONObject();
	}

	@Override
	public final void share(BaseActivity baseActivity, HashMap<String, String> extMap) {
		// Platforms without SSO share at once. With SSO, the share goes ahead only if
		// isUnsupported is true, or if the client is installed and supports the API. Otherwise a
		// toast names getClientName.
		if (!supportsSsoLogin() || isUnsupported() || (isClientInstalled() && isSupportApi())) {
			onShare(baseActivity, extMap);
			return;
		}
		ToastUtils.showToast(baseActivity,
				baseActivity.getString(R.string.client_not_installed_or_supported, new Object[] { getClientName() }));
	}

	@Override
	public final boolean isAuthorized() {
		// Only the uid key counts; a token need not be present.
		return this.authData.has("weibo");
	}

	protected final long getExpiresTime() {
		// Start time plus lifetime: expiresTime 5000 and expiresIn 7200 give 5000 + 7200000 =
		// 7205000 ms.
		return Long.parseLong(optString("expiresTime", "0")) + Long.parseLong(optString("expiresIn", "0"))*1000;
	}

	protected final long getExpiresIn() {
		return Long.parseLong(optString("expiresIn", "0"));
	}

	@Override
	public final String getNickname() {
		return optString("nickname", null);
	}

	@Override
	public final String getUid() {
		return optString("weibo", null);
	}

	@Override
	public final String getToken() {
		return optString("token", null);
	}

	@Override
	public final Boolean getGender() {
		String gender = optString("gender", null);
		// "0" maps to true, any other stored value to false, and a missing key to null. The int
		// stored by putAuthInfo is read back as a string by getString.
		return gender != null ? "0".equals(gender) ? true : false : null;
	}

	@Override
	public final String getIcon() {
		return optString("icon", null);
	}

	@Override
	public final void putAuthInfo(ShareAccount account) {
		JSONObject json = this.authData;
		try {
			if (account.openId != null) {
				json.put("weibo", account.openId);
			}
			if (account.token != null) {
				json.put("token", account.token);
			}
			if (account.nickname != null) {
				json.put("nickname", account.nickname);
			}
			if (account.portrait != null) {
				json.put("icon", account.portrait);
			}
			if (account.gender != null) {
				json.put("gender", account.gender.intValue());
			}
			json.put("expiresIn", account.expiresTime);
			json.put("expiresTime", account.bindTime);
			// An empty union id is skipped, so an existing one survives.
			if (!TextUtils.isEmpty(account.unionId)) {
				json.put("unionId", account.unionId);
			}
		} catch (JSONException e) {
			Logger.error(e);
		}
		onAuthDataChanged();
	}

	@Override
	public final void setShareItemCallback(ShareItem.ShareItemCallback callback) {
		this.shareCallback = callback;
	}

	@Override
	public final void setShareItemMarker(ShareItem.ShareItemMarker listener) {
		this.listener = listener;
	}

	@Override
	public final ShareItem.ShareItemCallback getShareItemCallback() {
		return this.shareCallback;
	}

	@Override
	public final String toJsonString() {
		// Returns null when not authorized, so an account without a uid produces no stored string.
		if (isAuthorized()) {
			if (!(this.authData instanceof JSONObject)) {
				return this.authData.toString();
			}
			return NBSJSONObjectInstrumentation.toString(this.authData);
		}
		return null;
	}

	@Override
	public final ShareAccount toAuthInfo() {
		// The inverse of putAuthInfo. A JSONException partway through leaves the later fields
		// unset but still returns the account.
		ShareAccount account = new ShareAccount(getPlatformId());
		JSONObject json = this.authData;
		try {
			if (json.has("weibo")) {
				account.openId = json.getString("weibo");
			}
			if (json.has("token")) {
				account.token = json.getString("token");
			}
			if (json.has("nickname")) {
				account.nickname = json.getString("nickname");
			}
			if (json.has("icon")) {
				account.portrait = json.getString("icon");
			}
			if (json.has("gender")) {
				account.gender = json.getInt("gender");
			}
			if (json.has("expiresIn")) {
				account.expiresTime = json.getInt("expiresIn");
			}
			if (json.has("expiresTime")) {
				account.bindTime = json.getLong("expiresTime");
			}
			if (json.has("unionId")) {
				account.unionId = json.getString("unionId");
			}
		} catch (JSONException e) {
			Logger.error(e);
		}
		return account;
	}

	@Override
	public final void loadFromJson(String json) {
		// On a parse failure the auth data is emptied and onAuthDataChanged is not called.
		try {
			this.authData = NBSJSONObjectInstrumentation.init(json);
			onAuthDataChanged();
		} catch (JSONException e) {
			Logger.error(e);
			this.authData = new JSONObject();
		}
	}

	/**
	 * Failures are only logged. With org.json, putting a null value removes the key.
	 */
	protected final void putValue(String key, Object value) {
		try {
			this.authData.put(key, value);
		} catch (JSONException e) {
			Logger.error(e);
		}
	}

	/**
	 * Returns defaultValue when the key is absent or the read fails.
	 */
	protected final String optString(String key, String defaultValue) {
		try {
			if (this.authData.has(key))
				defaultValue = this.authData.getString(key);
		} catch (JSONException e) {
			Logger.error(e);
		}
		return defaultValue;
	}

	/**
	 * By default this is simply the inverse of supportsSsoLogin, so share() always goes ahead for
	 * platforms without SSO.
	 */
	protected boolean isUnsupported() {
		return !supportsSsoLogin();
	}

	protected boolean isSupportApi() {
		return true;
	}

	@Override
	public final boolean isEnabled() {
		return this.config != null && this.config.enable;
	}

	@Override
	public boolean supportsSsoLogin() {
		return false;
	}

	@Override
	public boolean supportsPublish() {
		return false;
	}

	@Override
	public boolean supportsOfflineShare() {
		return false;
	}

	@Override
	public boolean isClientInstalled() {
		return false;
	}

	protected abstract void onAuthDataChanged();

	protected abstract void onShare(BaseActivity baseActivity, HashMap<String, String> extMap);

	/**
	 * Attributes that are missing keep Java defaults: 0, null or false. A non-numeric "id" makes
	 * the constructor throw NumberFormatException. parseBoolean yields true only for "true" in any
	 * case.
	 */
	public static final class AuthConfig {
		public int platformId;
		public String name;
		public String appId;
		public String appKey;
		public String secret;
		public String redirectUrl;
		/**
		 * 短链接转换支持
		 */
		public boolean shortLinkConversationEnable;
		/**
		 * 是否启用
		 */
		public boolean enable;

		public AuthConfig(Element element) {
			if (element.hasAttribute("id"))
				this.platformId = Integer.parseInt(element.getAttribute("id"));
			if (element.hasAttribute("name"))
				this.name = element.getAttribute("name");
			if (element.hasAttribute("appId"))
				this.appId = element.getAttribute("appId");
			if (element.hasAttribute("appKey"))
				this.appKey = element.getAttribute("appKey");
			if (element.hasAttribute("secret"))
				this.secret = element.getAttribute("secret");
			if (element.hasAttribute("redirectUrl"))
				this.redirectUrl = element.getAttribute("redirectUrl");
			if (element.hasAttribute("shortLinkConversationEnable"))
				this.shortLinkConversationEnable = Boolean.parseBoolean(element.getAttribute("shortLinkConversationEnable"));
			if (element.hasAttribute("enable"))
				this.enable = Boolean.parseBoolean(element.getAttribute("enable"));
		}
	}
}
