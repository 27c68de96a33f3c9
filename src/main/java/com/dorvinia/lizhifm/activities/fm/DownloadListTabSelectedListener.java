/*
 * Keeps the download list's view pager in step with its tab layout. A selected tab passes one
 * event key to a_2.c for position 1 and another for any other position, then moves the pager to
 * the same index.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.j.a.a_2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

final class DownloadListTabSelectedListener implements TabLayout.OnTabSelectedListener
{
	final DownloadListActivity activity;
	
	DownloadListTabSelectedListener(DownloadListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onTabSelected(TabLayout.TabItem tab)
	{
		// A null tab is ignored, and the pager does not move.
		if (tab != null)
		{
			if (tab.position == 1)
			{
				a_2.c(activity, "EVENT_FINDER_SUB_DOWNLOAD_RADIO");
			}
			else
			{
				a_2.c(activity, "EVENT_FINDER_SUB_DOWNLOAD_LIST_EXPOSURE");
			}
			Logger.debug("rroe onSelected Change ");
			// Tab positions must match pager page indices one to one.
			activity.viewPager.setCurrentItem(tab.position);
		}
	}
	
	/**
	 * Nothing is done when a tab loses selection.
	 */
	@Override
	public final void onTabUnselected(TabLayout.TabItem tab)
	{
		
	}
}
