/*
 * Describes one share platform: authorization and tokens, sharing, account transfer, JSON
 * persistence and capability queries. Several defaults forward to a single abstract method: getId
 * to getPlatformId, setAccount to putAuthInfo, isBound to isAuthorized and isDirectShare to
 * supportsSsoLogin. Both canSkipEdit and isShareable follow isTokenValid.
 */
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
	boolean refreshAccessToken(Context context);

	boolean authorize(BaseActivity activity, ShareManager.ShareListener callback);

	void reset(BaseActivity activity, boolean flag1, boolean flag2);

	void share(BaseActivity activity, HashMap<String, String> map);

	void onActivityResult(BaseActivity activity, ShareManager.ShareListener callback, int requestCode, int resultCode, Intent intent);

	default void setAccount(ShareAccount shareAccount)
	{
		putAuthInfo(shareAccount);
	}

	void putAuthInfo(ShareAccount shareAccount);

	void setShareItemCallback(ShareItemCallback callback);

	void setShareItemMarker(ShareItemMarker marker);

	void setAuthorizing(boolean authorizing);

	default int getId()
	{
		return getPlatformId();
	}

	int getPlatformId();

	String getConfigName();

	String getClientName();

	String getIcon();

	String getName();

	String getTitle();

	Boolean getGender();

	/**
	 * Items that log in through their own client app (SSO) share at once; the others go through the edit page.
	 */
	default boolean isDirectShare()
	{
		return supportsSsoLogin();
	}

	boolean supportsSsoLogin();

	boolean supportsPublish();

	boolean supportsOfflineShare();

	boolean supportsRefresh();

	boolean hasRefreshToken();

	boolean isClientInstalled();

	boolean isEnabled();

	/**
	 * By default this is the same test as isShareable, so a shareable item can bypass the edit
	 * page when the panel's finishAfterShare flag is set.
	 */
	default boolean canSkipEdit()
	{
		return isTokenValid();
	}

	default boolean isBound()
	{
		return isAuthorized();
	}

	String getNickname();

	String getToken();

	ShareItemCallback getShareItemCallback();

	boolean isAuthorizing();

	boolean isTokenValid();

	String getUid();

	ShareAccount toAuthInfo();

	String toJsonString();

	void loadFromJson(String json);

	default boolean isShareable()
	{
		return isTokenValid();
	}

	boolean isAuthorized();

	/**
	 * Receives results from the item. ShareManagerImpl registers itself as every loaded item's
	 * callback and marker.
	 */
	public interface ShareItemCallback
	{
		void onShareSuccess(int i, String message);

		void onShareCancel(int i, String message);

		void onShareError(int i, String message);

	}

	/**
	 * Declares no methods; it serves only as a tag passed to setShareItemMarker.
	 */
	public interface ShareItemMarker
	{
	}
}
