/*
 * Shows a tab strip above a pager with one JsonPageFragment per parsed item, each identified by
 * its pageId. createView inflates the layout once and caches it. The adapter creates fragments
 * lazily and keeps them in soft references keyed by pageId. When selectIndex is 0, createView logs
 * a tab-click event and shows the first fragment's page view itself; later selections go through
 * TabSelectListener.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.LZViewPager;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

import java.lang.ref.SoftReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabIndicatorComponent extends JsonComponent implements PageItemListener {

	/**
	 * Index of the tab opened first; it is 0 unless the JSON sets "selectIndex".
	 */
	private int selectIndex;
	/**
	 * Starts empty, so with no "items", or an empty array, the adapter reports 0 pages.
	 */
	private TabItem[] tabItems = new TabItem[0];
	private View indicatorView;

	public TabIndicatorComponent() {
		super(null);
		// Removes the base class's default 12 dp side margins.
		marginLeft = marginRight = 0;
	}

	@Override
	public final void parseJson(JSONObject obj) throws JSONException {
		super.parseJson(obj);
		if(obj.has("selectIndex")) {
			this.selectIndex = obj.getInt("selectIndex");
		}
		if(obj.has("items")) {
			JSONArray array = obj.getJSONArray("items");
			if(array.length() > 0) {
				tabItems = new TabItem[array.length()];
				for(int i = 0; i < array.length(); i++) {
					tabItems[i] = new TabItem(array.getJSONObject(i));
				}
			}
		}
	}

	/**
	 * p must be non-null here, because width and height are set before the base method's null
	 * check.
	 */
	@Override
	public final ViewGroup.MarginLayoutParams applyMargins(ViewGroup.MarginLayoutParams p) {
		p.width = ViewGroup.LayoutParams.MATCH_PARENT;
		p.height = ViewGroup.LayoutParams.MATCH_PARENT;
		return super.applyMargins(p);
	}

	@Override
	public final View createView() {
		if(indicatorView != null) {
			return indicatorView;
		}
		final FragmentActivity activity = page.getActivity();

		indicatorView = LayoutInflater.from(activity).inflate(R.layout.view_tab_indicator, null);
		final LZViewPager mViewPager = (LZViewPager) indicatorView.findViewById(R.id.tab_viewpager);

		// The offscreen limit equals the tab count, so every page stays alive once it is created.
		mViewPager.setOffscreenPageLimit(tabItems.length);

		TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
		mViewPager.setAdapter(tabPagerAdapter);

		final TabLayout mTabLayout = (TabLayout) indicatorView.findViewById(R.id.tab_layout);
		mTabLayout.setupWithViewPager(mViewPager);
		mViewPager.setCurrentItem(selectIndex, true);
		// Logs the tab event using the first tab's text and this component's page name.
		if (0 == selectIndex){
			TabLayout.TabItem tabItem =  mTabLayout.getTabAt(0);
			if (null != page && null != tabItem && page instanceof JsonPageFragment) {
				Logger.debug("ykss tab = %s", tabItem.text);
				Analytics.onEvent(
						page.getActivity(),
						"EVENT_FINDER_TAB_CLICK",
						EventJsonUtils.getFinderTagNameJsonStr(
								null != tabItem ? tabItem.text.toString() : "", page.getPageName()),
						1);
			}
		}
		if(selectIndex == 0) {
			// getFragmentAt returns null if the adapter has not created the first fragment yet,
			// and then nothing is shown; any exception is only logged.
			try {
				TabLayout.TabItem tabItem =  mTabLayout.getTabAt(0);
				Fragment fragment = tabPagerAdapter.getFragmentAt(tabItem.position);
				if (null != fragment && fragment instanceof JsonPageFragment) {
					((JsonPageFragment) fragment).showPageView();
					Logger.debug("yks selectIndex tab = %s", tabItem.text);
					Analytics.onEvent(
							fragment.getActivity(),
							"EVENT_FINDER_TAB_CLICK",
							EventJsonUtils.getFinderTagNameJsonStr(
									null != tabItem ? tabItem.text.toString() : "", ((JsonPageFragment) fragment).getPageName()),
							1);
				}
			} catch (Exception e) {
				Logger.error("yks " +e);
			}
		}
		// Later tab selections move the pager and show the chosen fragment through this listener.
		mTabLayout.setOnTabSelectedListener(new TabSelectListener( this, mViewPager, tabPagerAdapter));

		return indicatorView;
	}

	@Override
	protected final void onReleaseView() {
	}

	final class TabPagerAdapter extends FragmentStatePagerAdapter {
		/**
		 * True only for the first fragment this adapter creates; it is passed to newInstance and
		 * then cleared.
		 */
		private boolean firstLoad = true;
		/**
		 * Keyed by pageId rather than position, so two tabs with the same pageId share one entry.
		 * An entry cleared by the garbage collector makes getItem build a new fragment.
		 */
		SparseArray<SoftReference<Fragment>> fragmentCache = new SparseArray<SoftReference<Fragment>>();

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Returns null for a page that was never built or whose soft reference was cleared.
		 */
		public final Fragment getFragmentAt(int position) {
			SoftReference<Fragment> softf = fragmentCache
					.get(tabItems[position].pageId);
			return softf != null ? softf.get() : null;

		}

		@Override
		public final int getCount() {
			return tabItems.length;
		}

		@Override
		public final Fragment getItem(int position) {
			SoftReference<Fragment> softf = fragmentCache
					.get(tabItems[position].pageId);
			if (softf != null) {
				Fragment fragment = softf.get();
				if (fragment != null) {
					return fragment;
				}
			}
			// A fresh fragment is marked as showing and cached before it is returned.
			Fragment fragment = JsonPageFragment.newInstance(
					tabItems[position].pageId, firstLoad);
			((JsonPageFragment) fragment).isShowing = true;
			firstLoad = false;

			fragmentCache
					.put(tabItems[position].pageId, new SoftReference<Fragment>(fragment));
			return fragment;
		}

		@Override
		public final CharSequence getPageTitle(int position) {
			return tabItems[position].title;
		}
	}

	final class TabItem {

		/**
		 * A missing "name" or "pageId" leaves title null or pageId 0; a JSON error is logged and
		 * the item stays partly filled.
		 */
		int pageId;
		String title;

		public TabItem(JSONObject obj) {
			try {
				if(obj.has("name")) {
					this.title = obj.getString("name");
				}
				if(obj.has("pageId")) {
					this.pageId = obj.getInt("pageId");
				}
			} catch (JSONException e) {
				Logger.error(e);
			}
		}
	}
}
