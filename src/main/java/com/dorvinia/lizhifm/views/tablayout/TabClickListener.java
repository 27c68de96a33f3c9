/*
 * Attached to tab item views, and a view that is not a TabItem2 makes the cast throw. The optional
 * tabClickListener is told after select runs, and the tab position is logged last at debug level.
 */
package com.dorvinia.lizhifm.views.tablayout;

import android.view.View;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Selects the clicked tab, then tells the click listener.
 */
final class TabClickListener implements View.OnClickListener {
	final TabLayout owner;

	TabClickListener(TabLayout paramTabLayout) {
		this.owner = paramTabLayout;
	}

	public final void onClick(View paramView) {
		TabLayout.TabItem2 tabItem = (TabLayout.TabItem2) paramView;
		tabItem.tab.select();

		if (owner.tabClickListener != null)
			owner.tabClickListener.onTabClick(tabItem.tab);

		Logger.debug("mqt tab onClick index = %s", new Object[]{Integer.valueOf(tabItem.tab.position)});
	}
}
