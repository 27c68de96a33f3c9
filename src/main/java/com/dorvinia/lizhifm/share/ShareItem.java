package com.dorvinia.lizhifm.share;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

import java.util.HashMap;

/**
 *
 * 分享条目类（包含一种实体条目的支持逻辑）
 */
public interface ShareItem
{
	boolean isAppInstalled(Context context);

	boolean bind(BaseActivity activity, ShareManager.ShareListener callback);

	void unbind(BaseActivity activity, boolean flag1, boolean flag2);

	void share(BaseActivity activity, HashMap<String, String> map);

	void onActivityResult(BaseActivity activity, ShareManager.ShareListener callback, int requestCode, int resultCode, Intent intent);

	void setAccount(ShareAccount shareAccount);

	void setShareItemCallback(ShareItemCallback callback);

	void setShareItemMarker(ShareItemMarker marker);

	void setNickname(String nickname);

	void setShareable(boolean shareable);

	int getId();

	String getName();

	String getTitle();

	String getAppId();

	String getAppKey();

	String getAppSecret();

	Boolean isVerified();

	boolean isDirectShare();

	boolean isEnabled();

	boolean canSkipEdit();

	boolean isBound();

	String getNickname();

	String getToken();

	ShareItemCallback getShareItemCallback();

	boolean isExpired();

	boolean isValid();

	String getOpenId();

	ShareAccount getAccount();

	boolean isShareable();

	boolean isAuthorized();

	boolean isSupported();

	public interface ShareItemCallback
	{
		/**
		 * Result reported by an item, where i is the platform id forwarded to ShareCallback.
		 */
		void onSuccess(int i, String message);

		void onCancel(int i, String message);

		void onError(int i, String message);

	}

	/**
	 * Has no methods; ShareManagerImpl passes itself to each item through setShareItemMarker.
	 */
	public interface ShareItemMarker
	{
	}
}
