/*
 * When the share panel closes with isByUser false, reports a cancel with platform id -1 to the
 * manager's callback, if one is set.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.views.MoreOptionsPopup;

final class PanelDismissListener implements MoreOptionsPopup.OnDismissListener
{
	final ShareManagerImpl owner;
	final ShareContent content;

	PanelDismissListener(ShareManagerImpl manager, ShareContent shareObj)
	{
		owner = manager;
		content = shareObj;
	}

	@Override
	public final void onDismiss(boolean isByUser)
	{
		if (!isByUser)
		{
			if (owner.callback != null)
			{
				owner.callback.onCancel(-1, content, "");
			}
		}
	}
}
