/*
 * Handles the share panel's extra copy-link action. It puts the content's "url" parameter on the
 * clipboard, shows a confirmation toast, then reports success to the owning manager's callback.
 */
package com.dorvinia.lizhifm.share;

import android.text.ClipboardManager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.views.SharePopWindow;
import com.dorvinia.lizhifm.util.ToastUtils;

final class CopyLinkListener implements SharePopWindow.ExtraActionListener
{
	final ShareManagerImpl owner;
	final BaseActivity activity;
	final ShareContent content;

	CopyLinkListener(ShareManagerImpl manager, BaseActivity activity, ShareContent shareObj)
	{
		owner = manager;
		this.activity = activity;
		content = shareObj;
	}

	@Override
	public final void onExtraClick()
	{
		((ClipboardManager) activity.getSystemService("clipboard")).setText((CharSequence) content.getParams(0).get("url"));
		ToastUtils.show(activity, activity.getString(R.string.has_copy_url));
		// Platform id -1 is passed because the copy action is not tied to any share item.
		owner.callback.onSuccess(-1, content, "");
	}
}
