/*
 * WeChat platform that runs login and sharing through WXEntryActivity and calls to the WeChat HTTP
 * API. Authorization starts an activity with request code 61445. onActivityResult takes the
 * returned code and starts WeChatTokenThread, whose handlers fill the auth data and report through
 * authorizeCallback. authorizeCallback and activity are package-visible state: authorize or
 * onActivityResult sets them, and notifyError, onAuthorizeCanceled or the token handler clears
 * them. Sharing goes through onShare, which may load a thumbnail before launchShare.
 */
package com.dorvinia.lizhifm.share.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.yan.zhi.yinyukouyunianxihj.WXEntryActivity;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.util.HashMap;

public final class WeChatPlatform extends SharePlatform {
	/**
	 * The listener for the current authorization flow. It is null outside a flow, so late reports
	 * are dropped.
	 */
	ShareManager.ShareListener authorizeCallback;
	BaseActivity activity;
	/**
	 * 1 selects moments for the title and the API check, and 0 is a session share. It is passed on
	 * to WXEntryActivity.
	 */
	private int shareType;
	private boolean authorizing;
	private IWXAPI api;

	public WeChatPlatform(SharePlatform.AuthConfig config, int shareType) {
		super(config);
		this.shareType = shareType;
		// Created once per instance with the configured app id and used only for the install and
		// API checks.
		this.api = WXAPIFactory.createWXAPI(
				AppContextHolder.getWrapperContext(), config.appId, true);
	}

	@Override
	protected final void onAuthDataChanged() {
	}

	@Override
	public final boolean supportsSsoLogin() {
		return true;
	}

	@Override
	public final boolean supportsRefresh() {
		return true;
	}

	@Override
	public final boolean hasRefreshToken() {
		return !TextUtils.isEmpty(optString("refreshToken", ""));
	}

	/**
	 * This starts an asynchronous token refresh and returns true once the request is issued, not
	 * when it succeeds.
	 */
	@Override
	public final boolean refreshAccessToken(Context context) {
		String refreshToken = optString("refreshToken", "");
		// Without a refresh token, nothing is sent and false is returned. If HttpUtils2.get
		// throws, the result is also false.
		if (!TextUtils.isEmpty(refreshToken)) {
			String path = String.format(
					"https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
					new Object[] { this.config.appId, refreshToken });
			try {
				HttpUtils2.get(path, "", null, new RefreshTokenResponseHandler(this));
				return true;
			} catch (Exception e) {
				Logger.error(e);
				return false;
			}
		}
		return false;
	}

	public final boolean isSessionShare() {
		return this.shareType == 0;
	}

	@Override
	public final boolean isAuthorizing() {
		return this.authorizing;
	}

	@Override
	public final void setAuthorizing(boolean authorizing) {
		this.authorizing = authorizing;
	}

	@Override
	public final String getTitle() {
		String title = null;
		// Any shareType other than 1 gets the plain WeChat title.
		if (this.shareType == 1) {
			title = AppContextHolder.getWrapperContext().getString(R.string.wechatmoments);
		} else {
			title = AppContextHolder.getWrapperContext().getString(R.string.wechat);
		}
		return title;
	}

	@Override
	public final boolean authorize(BaseActivity baseActivity, ShareManager.ShareListener shareListener) {
		// Fails fast with a toast and records no flow state when the client is missing or
		// unsupported.
		if ((!isClientInstalled()) || (!isSupportApi())) {
			ToastUtils.showToast(baseActivity,
					baseActivity.getString(R.string.client_not_installed_or_supported,
							new Object[] { getClientName() }));
			return false;
		}
		this.activity = baseActivity;
		this.authorizeCallback = shareListener;
		this.authorizing = true;
		// 61445：微信授权页面的请求码
		baseActivity.startActivityForResult(WXEntryActivity.createIntent(baseActivity, 2, this.shareType, null),
				61445);

		return true;
	}

	@Override
	protected final void onShare(BaseActivity baseActivity, HashMap<String, String> extMap) {
		// With an imageUrl, the share waits for a 100x100 load and ShareImageLoadListener launches
		// it. Otherwise it launches at once without a thumbnail.
		if (extMap.containsKey("imageUrl")) {
			String imageUrl = extMap.get("imageUrl");
			ImageLoader.getInstance().loadImage(imageUrl,
					new ImageSize(100, 100),
					new ShareImageLoadListener(this, baseActivity, extMap));
		} else {
			launchShare(baseActivity, null, extMap);
		}
	}

	final void launchShare(BaseActivity baseActivity, byte[] imageData, HashMap<String, String> extMap) {
		Bundle bundle = new Bundle();
		for (String str : extMap.keySet()) {
			// Each value is copied as a string; a null value becomes "null".
			bundle.putString(str, String.valueOf(extMap.get(str)));
		}

		// A null or empty thumbnail is left out of the bundle.
		if ((imageData != null) && (imageData.length > 0)) {
			bundle.putByteArray("imageData", imageData);
		}
		baseActivity.startActivity(WXEntryActivity.createIntent(baseActivity, 1, this.shareType, bundle));
	}

	@Override
	public final boolean isClientInstalled() {
		return this.api.isWXAppInstalled();
	}

	@Override
	public final boolean isSupportApi() {
		// Session shares skip the API support check; only shareType 1 requires it.
		return shareType == 1 ? this.api.isWXAppSupportAPI() : true;
	}

	@Override
	public final String getClientName() {
		return AppContextHolder.getWrapperContext().getString(R.string.weixin);
	}

	@Override
	public final void onActivityResult(BaseActivity activity, ShareManager.ShareListener shareListener,
									   int requestCode, int resultCode, Intent data) {
		Logger.error("xiaoming wechat authorizeCallback requestCode = %s, resultCode = %s",
				Integer.toHexString(requestCode), resultCode);
		// Results for other request codes are ignored, so other activities' results pass through
		// untouched.
		if (requestCode != 61445) {
			return;
		}
		if (resultCode == Activity.RESULT_OK) {
			// Re-binds the activity and listener from the arguments, replacing what authorize
			// stored.
			this.activity = activity;
			this.authorizeCallback = shareListener;
			this.authorizing = true;
			// On RESULT_OK, data is assumed to be non-null here, before the null check
			// further down.
			int errCode = data.getIntExtra("err_code", -1);
			switch (errCode) {
				// 用户取消授权
				case -2: {
					onAuthorizeCanceled();
					break;
				}
				case 0: {
					if (data != null) {
						String authCode = data.getStringExtra("code");
						Logger.error("xiaoming WeiXinPlatform.authorizeByCode mBaseActivity = %s", this.activity);
						this.activity.showProgressDialog("", false, null);
						// The code exchange runs on its own thread; its handlers report through
						// authorizeCallback.
						new WeChatTokenThread(this, authCode).start();
					}
					break;
				}
				default:
					notifyError(new ShareManager.ShareError(null, "authorizeCallback err! errCode = " + errCode, errCode));
					break;

			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			this.activity = activity;
			this.authorizeCallback = shareListener;
			this.authorizing = true;
			onAuthorizeCanceled();
		}
	}

	/**
	 * Reports through onShareSuccess with the platform id, then clears the flow state so nothing
	 * reports twice.
	 */
	private void onAuthorizeCanceled() {
		Logger.error("xiaoming wechat authorizeCanceled mOnAuthorizeCallback = %s", this.authorizeCallback);
		if (this.authorizeCallback != null) {
			this.authorizeCallback.onShareSuccess(getPlatformId());
		}
		this.authorizeCallback = null;
		this.activity = null;
	}

	/**
	 * Does nothing but clear state when no listener is set. Clearing means later errors in the
	 * same flow are dropped.
	 */
	final void notifyError(ShareManager.ShareError error) {
		if (this.authorizeCallback != null) {
			this.authorizeCallback.onShareError(getPlatformId(), error);
		}
		this.authorizeCallback = null;
		this.activity = null;
	}
}
