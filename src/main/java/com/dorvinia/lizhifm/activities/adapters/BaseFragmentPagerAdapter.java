package com.dorvinia.lizhifm.activities.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Common base of the fragment pager adapters; subclasses give the pages, their count and titles.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

	public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}
}
