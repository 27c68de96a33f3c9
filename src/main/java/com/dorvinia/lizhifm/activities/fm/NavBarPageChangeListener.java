/*
 * Pager listener that acts only when a page becomes selected; the scrolling callbacks are left
 * empty.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.support.v4.view.ViewPager;

final class NavBarPageChangeListener implements ViewPager.OnPageChangeListener {
    final NavBarActivity activity;

    NavBarPageChangeListener(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The selected index is stored as the activity's load state first, so the tab change
        // handler receives the new position.
        activity.loadState = position;
        NavBarActivity.hideTabRefreshView(activity, position);
        NavBarActivity.onTabChanged(activity, activity.loadState);
    }
}
