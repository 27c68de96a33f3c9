package com.dorvinia.lizhifm.share;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

import com.dorvinia.lizhifm.share.callback.ShareDataHolder;

import java.util.HashMap;

/**
 *
 * 分享条目类（包含一种实体条目的支持逻辑）
 */
public interface ShareItem
{
	int getPlatformId();

	String getConfigName();

	String getName();

	String getClientName();

	String getIcon();

	String getToken();

	String getUid();

	String getNickname();

	Boolean getGender();

	boolean isEnabled();

	boolean isAuthorized();

	boolean isAuthorizing();

	void setAuthorizing(boolean authorizing);

	boolean isTokenValid();

	boolean isClientInstalled();

	boolean isAvailable(Context context);

	boolean supportsRefresh();

	boolean hasRefreshToken();

	boolean supportsSsoLogin();

	boolean supportsPublish();

	boolean supportsOfflineShare();

	boolean authorize(BaseActivity activity, ShareManager.ShareListener callback);

	void share(BaseActivity activity, HashMap<String, String> map);

	void onActivityResult(BaseActivity activity, ShareManager.ShareListener callback, int requestCode, int resultCode, Intent intent);

	/**
	 * Forgets the authorization.
	 */
	void reset(BaseActivity activity, boolean clearSession, boolean logout);

	void putAuthInfo(ShareAccount shareAccount);

	ShareAccount toAuthInfo();

	String toJsonString();

	void loadFromJson(String json);

	void setShareItemCallback(ShareItemCallback callback);

	ShareItemCallback getShareItemCallback();

	void setShareItemMarker(ShareItemMarker marker);

	default int getId()
	{
		return getPlatformId();
	}

	default int getKey()
	{
		return getPlatformId();
	}

	default int getPlatform()
	{
		return getPlatformId();
	}

	default String getTitle()
	{
		return getName();
	}

	default String getIconName()
	{
		return getConfigName();
	}

	default String getUserId()
	{
		return getUid();
	}

	default String getUserName()
	{
		return getNickname();
	}

	default String getAuthExtras()
	{
		return toJsonString();
	}

	default String getValue()
	{
		return toJsonString();
	}

	default void setValue(String json)
	{
		loadFromJson(json);
	}

	default void setAccount(ShareAccount shareAccount)
	{
		putAuthInfo(shareAccount);
	}

	/**
	 * The address of the content being shared, "" when there is none.
	 */
	default String getShareUrl()
	{
		ShareContent content = ShareDataHolder.getInstance().getShareContent();
		return content != null && content.getUrl() != null ? content.getUrl() : "";
	}

	/**
	 * Items that share through their own client app share at once; the others go through the edit page.
	 */
	default boolean isDirectShare()
	{
		return supportsSsoLogin();
	}

	default boolean canSkipEdit()
	{
		return isTokenValid();
	}

	default boolean isShareable()
	{
		return isTokenValid();
	}

	default boolean isSelected()
	{
		return isTokenValid();
	}

	default boolean isBound()
	{
		return isAuthorized();
	}

	default boolean isHighlighted()
	{
		return isAuthorized();
	}

	default boolean canAuthorize()
	{
		return !isAuthorizing();
	}

	default boolean isAuthorizable()
	{
		return !isAuthorizing();
	}

	/**
	 * True while the stored token still holds.
	 */
	default boolean refreshToken(Context context)
	{
		return isTokenValid();
	}

	default void update(BaseActivity activity, boolean clearSession, boolean logout)
	{
		reset(activity, clearSession, logout);
	}

	default void revoke(BaseActivity activity, boolean clearSession, boolean logout)
	{
		reset(activity, clearSession, logout);
	}

	default void clearAccount(BaseActivity activity, boolean clearSession, boolean logout)
	{
		reset(activity, clearSession, logout);
	}

	public interface ShareItemCallback
	{
		/**
		 * Result reported by an item, where i is the platform id forwarded to ShareCallback.
		 */
		void onShareSuccess(int i, String message);

		void onShareCancel(int i, String message);

		void onShareError(int i, String message);

	}

	/**
	 * Has no methods; ShareManagerImpl passes itself to each item through setShareItemMarker.
	 */
	public interface ShareItemMarker
	{
	}
}
