/*
 * Pager adapter over two parallel lists of fragments and titles. addFragment appends to both, so
 * index i names the same page in each, and getCount follows the fragment list.
 */
package com.dorvinia.lizhifm.views.tablayout;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dorvinia.lizhifm.activities.adapters.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends BaseFragmentPagerAdapter {
	private final List<Fragment> fragments = new ArrayList<Fragment>();

	private final List<String> titles = new ArrayList<String>();

	public TabPagerAdapter(FragmentManager paramFragmentManager) {
		super(paramFragmentManager);
	}

	/**
	 * An index outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
	 */
	public final Fragment getItem(int paramInt) {
		return this.fragments.get(paramInt);
	}

	public final void addFragment(Fragment paramFragment,
			String paramString) {
		this.fragments.add(paramFragment);
		this.titles.add(paramString);
	}

	public final String getTitle(int paramInt) {
		return this.titles.get(paramInt);
	}

	public final int getCount() {
		return this.fragments.size();
	}

	/**
	 * Returns the same value as getTitle.
	 */
	public final CharSequence getPageTitle(int paramInt) {
		return this.titles.get(paramInt);
	}
}
