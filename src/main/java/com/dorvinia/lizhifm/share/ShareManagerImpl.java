/*
 * Singleton that loads the share platforms once, indexes them by id and name, and splits them into
 * direct and indirect groups. It registers itself as each item's callback. showPanel builds a
 * bottom popup with listeners for platform pick, copy link and dismiss. Item results come back
 * through the onShare* methods: each reads the content from ShareDataHolder, forwards it to the
 * external callback, then calls the content's onShared unless the holder is retaining it.
 */
package com.dorvinia.lizhifm.share;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.callback.PlatformLoader;
import com.dorvinia.lizhifm.share.callback.ShareCallbackHandler;
import com.dorvinia.lizhifm.share.callback.ShareDataHolder;
import com.dorvinia.lizhifm.share.views.PlatformSelectorView;
import com.dorvinia.lizhifm.share.views.SharePopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareManagerImpl implements ShareManager, ShareItem.ShareItemCallback, ShareItem.ShareItemMarker
{
	/**
	 * Static so isPanelShowing works without an instance; each showPanel call replaces it.
	 */
	private static SharePopWindow sharePanel;

	/**
	 * Map platform id and name to positions in items, and the two getItemBy lookups read through
	 * them.
	 */
	private SparseIntArray itemIdIndex;
	private Map<String, Integer> itemNameIndex;

	private ShareItem[] items;
	private ShareItem[] primaryItems;
	private ShareItem[] secondaryItems;

	ShareManager.ShareCallback callback;

	private static ShareManagerImpl instance = null;

	private ShareManagerImpl()
	{
		itemIdIndex = new SparseIntArray();
		itemNameIndex = new HashMap<String, Integer>();
		items = PlatformLoader.loadPlatforms();
		if (hasItems(items))
		{
			ArrayList<ShareItem> primary = new ArrayList<ShareItem>();
			ArrayList<ShareItem> secondary = new ArrayList<ShareItem>();
			for (int i = 0; i < items.length; i++)
			{
				// Null entries are skipped, but they keep their slot, so the stored positions
				// still match items.
				if (items[i] != null)
				{
					itemIdIndex.put(items[i].getId(), i);
					itemNameIndex.put(items[i].getName(), i);
					// Direct-share items go to primaryItems and the rest to secondaryItems. Either
					// array stays null when its group is empty, so getExtraItems can return null.
					if (items[i].isDirectShare())
					{
						primary.add(items[i]);
					}
					else
					{
						secondary.add(items[i]);
					}
					items[i].setShareItemMarker(this);
					items[i].setShareItemCallback(this);
				}
			}
			if (primary.size() > 0)
			{
				primaryItems = primary.toArray(new ShareItem[primary.size()]);
			}
			if (secondary.size() > 0)
			{
				secondaryItems = secondary.toArray(new ShareItem[secondary.size()]);
			}
		}
	}

	private static boolean hasItems(ShareItem[] shareItems)
	{
		return shareItems != null && shareItems.length > 0;
	}

	public static ShareManagerImpl getInstance()
	{
		// Builds the instance on first call. The second check inside the lock stops two threads
		// that both saw null from each creating one.
		if (instance == null)
		{
			synchronized (ShareManagerImpl.class)
			{
				if (instance == null)
				{
					instance = new ShareManagerImpl();
				}
			}
		}
		return instance;
	}

	public static boolean isPanelShowing()
	{
		if (sharePanel != null)
		{
			return sharePanel.isShowing();
		}
		return false;
	}

	public final ShareCallback getCallback()
	{
		return callback;
	}

	@Override
	public final PlatformSelectorView createPanel(BaseActivity activity)
	{
		return new PlatformSelectorView(activity);
	}

	@Override
	public final ShareItem getItemById(int i)
	{
		// SparseIntArray.get returns 0 for an unknown key, so an unknown id yields items[0]. For
		// example, id 99 with no match returns the first loaded item.
		return items[itemIdIndex.get(i)];
	}

	@Override
	public final ShareItem getItemByName(String name)
	{
		// An unknown name gives a null Integer, and unboxing it throws NullPointerException.
		return items[itemNameIndex.get(name)];
	}

	@Override
	public final void onShareSuccess(int i, String s)
	{
		ShareContent shareObj = ShareDataHolder.getInstance().getShareContent();
		if (callback != null)
		{
			callback.onSuccess(i, shareObj, s);
		}
		// onShared runs after the callback, and only when content exists and the holder is not
		// retaining it. onShareError and onShareCancel follow the same steps.
		if (shareObj != null&&!ShareDataHolder.getInstance().isRetained())
		{
			shareObj.onShared();
		}
	}

	public final void onShareError(int i, String s)
	{
		ShareContent shareObj = ShareDataHolder.getInstance().getShareContent();
		if (callback != null)
		{
			callback.onError(i, shareObj, s);
		}
		if (shareObj != null&&!ShareDataHolder.getInstance().isRetained())
		{
			shareObj.onShared();
		}
	}

	public final ShareItem[] getItems()
	{
		return items;
	}

	public final void onShareCancel(int i, String s)
	{
		ShareContent shareObj = ShareDataHolder.getInstance().getShareContent();
		if (callback != null)
		{
			callback.onCancel(i, shareObj, s);
		}
		if (shareObj != null&&!ShareDataHolder.getInstance().isRetained())
		{
			shareObj.onShared();
		}
	}

	public final ShareItem[] getExtraItems()
	{
		return secondaryItems;
	}

	public final ShareItem[] getEnabledItems()
	{
		ArrayList<ShareItem> enabledItems = new ArrayList<ShareItem>();
		for (ShareItem item : items)
		{
			// Platform id 6 is excluded from all three filtered lists.
			if (item.getId() != 6 && item.isEnabled())
			{
				enabledItems.add(item);
			}
		}
		return enabledItems.toArray(new ShareItem[enabledItems.size()]);
	}

	public final ShareItem[] getShareableItems()
	{	
		ArrayList<ShareItem> shareableItems = new ArrayList<ShareItem>();
		for (ShareItem item : items)
		{
			if (item.getId() != 6  && item.isEnabled() && item.isShareable())
			{
				shareableItems.add(item);
			}
		}
		return shareableItems.toArray(new ShareItem[shareableItems.size()]);
	}

	public final ShareItem[] getIndirectItems()
	{
		ArrayList<ShareItem> indirectItems = new ArrayList<ShareItem>();
		for (ShareItem item : items)
		{
			// getShareableItems and getIndirectItems split the enabled items by isShareable, so
			// together they cover exactly what getEnabledItems returns.
			if (item.getId() != 6 && item.isEnabled() && !item.isShareable())
			{
				indirectItems.add(item);
			}
		}
		return indirectItems.toArray(new ShareItem[indirectItems.size()]);
	}

	public final void showPanel(BaseActivity activity, ShareContent shareObj)
	{
		showPanel(activity, shareObj, false);
	}

	/**
	 * The flag becomes PanelItemClickListener's finishAfterShare, which lets token-valid
	 * non-direct items share without the edit page.
	 */
	public final void showPanel(BaseActivity activity, ShareContent shareObj, boolean flag)
	{
		showPanel(activity, items, shareObj, flag);
	}

	public final void showPanel(BaseActivity activity, ShareItem[] shareItems, ShareContent shareContent)
	{
		showPanel(activity, shareItems, shareContent, false);
	}

	public final void setCallback(ShareCallback sharecallback)
	{
		callback = sharecallback;
	}

	private void showPanel(BaseActivity activity, ShareItem[] shareItems, ShareContent shareObj, boolean flag)
	{
		// A null or empty item array shows nothing and installs no callback.
		if (hasItems(shareItems))
		{
			// Installs a default ShareCallbackHandler only when the manager has no callback, so
			// one set earlier is kept.
			if (ShareManager2.getManager().getCallback() == null)
			{
				ShareManager2.getManager().setCallback(new ShareCallbackHandler(activity));
			}
			// shareObj.getTitle and getUrl are called here, so shareObj must be non-null.
			sharePanel = new SharePopWindow(activity, shareItems, new PanelItemClickListener(this, shareObj, flag, activity),
					new CopyLinkListener(this, activity, shareObj), shareObj.getTitle(), shareObj.getUrl());
			sharePanel.clickListener = new PanelDismissListener(this, shareObj);
			sharePanel.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
		}
	}
}
