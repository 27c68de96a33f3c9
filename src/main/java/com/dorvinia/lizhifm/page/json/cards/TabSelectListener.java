/*
 * Handles selection of a tab created by TabIndicatorComponent. It moves the pager to that tab and,
 * if the adapter already holds the fragment, shows the fragment's page view and logs a click event
 * with the tab text and the fragment's page name. Unselecting a tab does nothing.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.support.v4.app.Fragment;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.LZViewPager;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

final class TabSelectListener implements TabLayout.OnTabSelectedListener {

	final TabIndicatorComponent component;
	final LZViewPager pager;
	final TabIndicatorComponent.TabPagerAdapter adapter;

	TabSelectListener(TabIndicatorComponent component, LZViewPager pager, TabIndicatorComponent.TabPagerAdapter adapter) {
		this.component = component;
		this.pager = pager;
		this.adapter = adapter;
	}

	@Override
	public final void onTabUnselected(TabLayout.TabItem tabItem) {
	}

	@Override
	public final void onTabSelected(TabLayout.TabItem tabItem) {
		pager.setCurrentItem(tabItem.position, true);

		// Null if the fragment was not created yet or its soft reference was cleared; in that case
		// only the pager page changes.
		Fragment fragment = adapter.getFragmentAt(tabItem.position);
		if (null != fragment && fragment instanceof JsonPageFragment) {
			((JsonPageFragment) fragment).showPageView();
			Logger.debug("ykss tab = %s", tabItem.text);
			Analytics.onEvent(
					fragment.getActivity(),
					"EVENT_FINDER_TAB_CLICK",
					EventJsonUtils.getFinderTagNameJsonStr(
							null != tabItem ? tabItem.text.toString() : "", ((JsonPageFragment) fragment).getPageName()),
					1);
		}
	}
}
