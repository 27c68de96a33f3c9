/*
 * Handles a platform pick in the share panel. It stores the content in the shared holder, then
 * either shares at once or opens the edit page, depending on the item's kind and the panel's flag.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.activities.EditPageActivity;
import com.dorvinia.lizhifm.share.callback.ShareDataHolder;
import com.dorvinia.lizhifm.share.views.SharePopWindow;

final class PanelItemClickListener implements SharePopWindow.PlatformSelectedListener
{
	final ShareManagerImpl owner;
	final ShareContent content;
	final boolean finishAfterShare;
	final BaseActivity activity;

	PanelItemClickListener(ShareManagerImpl manager, ShareContent shareObj, boolean isFinishAfterShare, BaseActivity activity)
	{
		owner = manager;
		content = shareObj;
		finishAfterShare = isFinishAfterShare;
		this.activity = activity;
	}

	@Override
	public final void onPlatformSelected(int index)
	{
		// Stored before every branch so the manager's onShare* handlers can read the content back
		// when the item reports its result.
		ShareDataHolder.getInstance().shareContent = content;
		ShareItem item = ShareManager2.getManager().getItemById(index);
		if (!item.isDirectShare())
		{
			// A non-direct item skips editing only when its token is valid and finishAfterShare is
			// true; otherwise EditPageActivity opens with the item id.
			if (item.canSkipEdit()&&finishAfterShare)
			{
				item.share(activity, content.getParams(index));
			}
			else 
			{
				activity.startActivity(EditPageActivity.createIntent(activity, item.getId(),finishAfterShare));
			}
		}
		else
		{
			item.share(activity, content.getParams(item.getId()));
		}
	}
}
