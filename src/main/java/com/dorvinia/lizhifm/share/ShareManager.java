/*
 * Defines the share service. It looks up items by id or name, lists them in filtered groups, shows
 * the share panel for some content, and delivers results through a settable callback.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.views.PlatformSelectorView;

/**
 * 分享管理器类
 */
public interface ShareManager
{
	PlatformSelectorView createPanel(BaseActivity activity);

	ShareItem getItemById(int id);

	ShareItem getItemByName(String name);

	ShareCallback getCallback();

	ShareItem[] getItems();

	ShareItem[] getExtraItems();

	ShareItem[] getEnabledItems();

	ShareItem[] getShareableItems();

	ShareItem[] getIndirectItems();

	void showPanel(BaseActivity activity, ShareContent shareContent);
	
	void showPanel(BaseActivity activity, ShareContent shareContent, boolean addSkipEditInputtingSupport);
	
	void showPanel(BaseActivity activity, ShareItem[] shareItems, ShareContent shareContent);

	void setCallback(ShareCallback callback);

	/**
	 * Results arrive together with the content that was shared. ShareManagerImpl passes platform
	 * id -1 for panel-level events such as copy-link and dismiss.
	 */
	interface ShareCallback
	{
		void onSuccess(int platformId, ShareContent shareContent, String message);

		void onError(int platformId, ShareContent shareContent, String message);

		void onCancel(int platformId, ShareContent shareContent, String message);
	}

	interface ShareListener
	{
		void onShareSuccess(int platformId);

		void onShareError(int platformId, ShareError shareError);

		void onShareCancel(int platformId);
	}

	/**
	 * Bundles an error's cause, message and response code for ShareListener.onShareError.
	 */
	final class ShareError
	{
		public Exception cause;
		public String message;
		public int code;

		public ShareError(Exception exception, String message, int responseCode)
		{
			cause = exception;
			this.message = message;
			code = responseCode;
		}
	}


}
