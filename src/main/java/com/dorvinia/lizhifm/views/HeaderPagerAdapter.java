/*
 * Serves a ViewPager straight from the owning Header's tabs list. The page count is the list's
 * size, and the fragment and title for position i are both read from entry i at call time, so they
 * always come from the same tab.
 */
package com.dorvinia.lizhifm.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dorvinia.lizhifm.activities.adapters.BaseFragmentPagerAdapter;

final class HeaderPagerAdapter extends BaseFragmentPagerAdapter
    {

        final Header header;

        HeaderPagerAdapter(Header header, FragmentManager fragmentmanager)
        {
            super(fragmentmanager);
            this.header = header;
        }

        @Override
        public final Fragment getItem(int i)
        {
            return header.tabs.get(i).fragment;
        }

        @Override
        public final String getPageTitle(int i)
        {
            return header.tabs.get(i).title;
        }

        @Override
        public final int getCount()
        {
            return header.tabs.size();
        }
    }
